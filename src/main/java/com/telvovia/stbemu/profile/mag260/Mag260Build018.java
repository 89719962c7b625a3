package com.telvovia.stbemu.profile.mag260;

/**
 * The serial prefix holds the release name and the MAC prefix holds the version number.
 */
public class Mag260Build018 extends Mag260Base {

    public static String getBuildTag() {
        return "0.2.18 (Release-R6)";
    }

    @Override
    public final String getDeviceModel() {
        return "30 Nov 2012 14:43:29 GMT+0200";
    }

    @Override
    public final String getSerialPrefix() {
        return "Release-R6";
    }

    @Override
    public final String getMacPrefix() {
        return "0.2.18";
    }
}

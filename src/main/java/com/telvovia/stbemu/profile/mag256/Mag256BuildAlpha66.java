package com.telvovia.stbemu.profile.mag256;

/**
 * Root of the MAG256 build chain; its serial prefix is a short tag, not the full build string.
 */
public class Mag256BuildAlpha66 extends Mag256Base {
    public static String getBuildTag() {
        return "0.2.20-alpha6.6";
    }

    @Override
    public String getDeviceModel() {
        return "11 Apr 2016 14:26:36 GMT";
    }

    @Override
    public String getSerialPrefix() {
        return "220A6.6";
    }

    @Override
    public String getMacPrefix() {
        return "220";
    }

}

package com.telvovia.stbemu.profile.mag270;

/**
 * The label and the serial prefix are the same string.
 */
public class Mag270Build0218 extends Mag270Base {

    public static String getLabel() {
        return "0.2.18-r19-pub-270";
    }

    @Override
    public final String getDeviceModel() {
        return "Mon Jun 12 11:44:43 EEST 2017";
    }

    @Override
    public final String getSerialPrefix() {
        return "0.2.18-r19-pub-270";
    }

    @Override
    public final String getMacPrefix() {
        return "218";
    }
}

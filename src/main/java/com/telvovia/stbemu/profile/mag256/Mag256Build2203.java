package com.telvovia.stbemu.profile.mag256;

/**
 * Final overrides, so no subclass can change these values.
 */
public class Mag256Build2203 extends Mag256BuildAlpha77 {

    public static String getLabel() {
        return "2.20.03-256";
    }

    @Override
    public final String getDeviceModel() {
        return "Fri Jun 30 11:37:10 EEST 2017";
    }

    @Override
    public final String getSerialPrefix() {
        return "2.20.03-256";
    }

    @Override
    public final String getMacPrefix() {
        return "220";
    }
}

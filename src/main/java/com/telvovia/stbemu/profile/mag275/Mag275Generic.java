package com.telvovia.stbemu.profile.mag275;

/**
 * Fixed values, the same as the MAG270 generic profile.
 */
public class Mag275Generic extends Mag275Base {

    public static String getDefaultName() {
        return "Generic";
    }

    @Override
    public final String getDeviceModel() {
        return "Fri Jan 15 15:20:44 EET 2016";
    }

    @Override
    public final String getSerialPrefix() {
        return "0.2.16-234";
    }

    @Override
    public final String getMacPrefix() {
        return "216";
    }

}

package com.telvovia.stbemu.profile.mag270;

/**
 * Same fixed values as the MAG255 and MAG275 generic profiles.
 */
public class Mag270Generic extends Mag270Base {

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

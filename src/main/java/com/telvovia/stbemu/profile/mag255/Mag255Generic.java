package com.telvovia.stbemu.profile.mag255;

/**
 * Every value is a fixed string, unlike the MAG254 generic profile, which reads firmware info.
 */
public class Mag255Generic extends Mag255Base {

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

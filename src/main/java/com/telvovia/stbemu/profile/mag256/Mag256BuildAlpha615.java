package com.telvovia.stbemu.profile.mag256;

/**
 * Overrides each of Alpha66's values; only getBuildTag2 is new.
 */
public class Mag256BuildAlpha615 extends Mag256BuildAlpha66 {
    public static String getBuildTag2() {
        return "0.2.20-alpha6.15";
    }

    @Override
    public String getDeviceModel() {
        return "31 May 2016 11:53:45 GMT";
    }

    @Override
    public String getSerialPrefix() {
        return "0.2.20-alpha6.15";
    }

    @Override
    public String getMacPrefix() {
        return "220";
    }

}

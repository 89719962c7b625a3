package com.telvovia.stbemu.profile.mag256;

/**
 * Parent of Generic and 2203, so editing these values also changes the Generic profile.
 */
public class Mag256BuildAlpha77 extends Mag256BuildAlpha615 {

    public static String getBuildTag3() {
        return "0.2.20-alpha7.7";
    }

    @Override
    public String getDeviceModel() {
        return "19 Aug 2016 17:06:25 GMT";
    }

    @Override
    public String getSerialPrefix() {
        return "0.2.20-alpha7.7";
    }

    @Override
    public String getMacPrefix() {
        return "220";
    }

}

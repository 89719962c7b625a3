/*
 * Constant strings over Mag200Base: a timestamp, a version string and "216", the same on every
 * call.
 */
package com.telvovia.stbemu.s.a.b.mag200;

public class Mag200Firmware extends Mag200Base
{
    /**
     * Static so Mag200Model can use it as the profile label.
     */
    public static String getFirmwareName()
    {
        return "Generic";
    }

    @Override
    public final String getDeviceModel()
    {
        return "Fri Jan 15 15:20:44 EET 2016";
    }

    @Override
    public final String getSerialPrefix()
    {
        return "0.2.16-234";
    }

    @Override
    public final String getMacPrefix()
    {
        return "216";
    }
}

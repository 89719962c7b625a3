/*
 * Constant strings over Mag250Base; unlike most firmware classes here, its label is the version
 * string itself rather than "Generic".
 */
package com.telvovia.stbemu.s.a.b.mag250;

public class Mag250Firmware0216 extends Mag250Base
{
    public static String getFirmwareName()
    {
        // Same text that getSerialPrefix returns, so the label and the reported version match.
        return "0.2.16-234";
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

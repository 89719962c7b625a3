/*
 * Replaces all three resource-backed getters of Mag250R14Firmware with literals and marks them
 * final, keeping the inherited type, addresses and profile class.
 */
package com.telvovia.stbemu.s.a.b.mag250;

public class Mag250Firmware0218 extends Mag250R14Firmware
{
    @Override
    public final String getDeviceModel()
    {
        return "Mon Jun 12 11:04:49 EEST 2017";
    }

    @Override
    public final String getSerialPrefix()
    {
        return "0.2.18-r19-pub-250";
    }

    @Override
    public final String getMacPrefix()
    {
        return "218";
    }

    /**
     * Static label equal to the getSerialPrefix string, used by Mag250Model for this profile
     * group.
     */
    public static String getFirmwareName()
    {
        return "0.2.18-r19-pub-250";
    }
}

/*
 * Inherits every getter from Mag250R14Firmware, so it reports the resource strings and only
 * changes the label.
 */
package com.telvovia.stbemu.s.a.b.mag250;

public class Mag250GenericFirmware extends Mag250R14Firmware
{
    /**
     * Runs once, when the class is first initialized, for example by Mag250Model's static
     * getFirmwareName call; the assigned field is static, so every class sharing it sees the new
     * value.
     */
    static
    {
        firmwareName = getFirmwareName();
    }

    public static String getFirmwareName()
    {
        return "Generic";
    }
}

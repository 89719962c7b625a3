/*
 * Takes all three identity strings from the bridge configuration, under image_date,
 * image_description and image_version, while type, addresses and profile class come from
 * Mag250Base.
 */
package com.telvovia.stbemu.s.a.b.mag250;

public class CustomFirmware extends Mag250Base
{
    public static String getFirmwareName()
    {
        return "Custom";
    }

    @Override
    public final String getDeviceModel()
    {
        // Looked up on every call, so a changed config value shows up on the next call without
        // rebuilding the device.
        return getBridge().getConfig().getString("image_date");
    }

    @Override
    public final String getSerialPrefix()
    {
        return getBridge().getConfig().getString("image_description");
    }

    @Override
    public final String getMacPrefix()
    {
        return getBridge().getConfig().getString("image_version");
    }
}

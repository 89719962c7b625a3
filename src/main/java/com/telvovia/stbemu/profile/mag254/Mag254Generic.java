package com.telvovia.stbemu.profile.mag254;

/**
 * Device model, serial prefix and MAC prefix are read from firmware info at call time, not fixed
 * strings.
 */
public class Mag254Generic extends Mag254Base {

    public static String getDefaultName() {
        return "Generic";
    }

    /**
     * Returns the "image_date" property, so it changes whenever the bridge's firmware info
     * changes.
     */
    @Override
    public final String getDeviceModel() {
        return getBridge().getFirmwareInfo().getProperty("image_date");
    }

    @Override
    public final String getSerialPrefix() {
        return getBridge().getFirmwareInfo().getProperty("image_description");
    }

    /**
     * Returns the "image_version" property as the MAC prefix; null if the property is absent.
     */
    @Override
    public final String getMacPrefix() {
        return getBridge().getFirmwareInfo().getProperty("image_version");
    }
}

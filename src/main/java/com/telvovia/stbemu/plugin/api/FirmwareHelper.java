package com.telvovia.stbemu.plugin.api;

/**
 * Settings host given to a Firmware through init (settings.AbstractSettings): setFirmware receives
 * the Firmware, and prepare runs before the firmware registers its objects.
 */
public interface FirmwareHelper {
    void setFirmware(Firmware firmware);

    void prepare();
}

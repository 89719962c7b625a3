package com.telvovia.stbemu.plugin.api;

/**
 * Listener that is given to a Firmware through setListener. bind receives the Firmware, and unbind
 * takes no argument.
 */
public interface FirmwareHelper {
    void bind(Firmware firmware);

    void unbind();
}

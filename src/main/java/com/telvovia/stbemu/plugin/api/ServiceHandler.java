package com.telvovia.stbemu.plugin.api;

/**
 * Firmware.getServiceClasses maps names to classes implementing this interface, not to instances.
 */
public interface ServiceHandler {
    void init();

    void deinit();

    String getName();
}

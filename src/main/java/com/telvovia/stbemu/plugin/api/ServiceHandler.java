package com.telvovia.stbemu.plugin.api;

/**
 * Firmware.getHandlers maps names to classes implementing this interface, not to instances.
 */
public interface ServiceHandler {
    void init();

    void shutdown();

    String getName();
}

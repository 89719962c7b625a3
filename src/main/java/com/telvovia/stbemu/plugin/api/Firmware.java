package com.telvovia.stbemu.plugin.api;

import java.util.Map;

public interface Firmware {
    void setListener(FirmwareHelper listener);

    String getName();

    String getSetting(String key);

    /**
     * Both version bounds are boxed Integer, so callers must allow for null.
     */
    Integer getMaxVersion();

    Integer getMinVersion();

    Map<String, Class<? extends ServiceHandler>> getHandlers();

    FirmwareHelper getListener();

    Class<? extends DeviceProfileProvider> getRegistryClass();

    void reset();

    boolean isEnabled();
}

package com.telvovia.stbemu.plugin.api;

import java.util.Map;

/**
 * An emulated device's firmware (device.base.PortalBase/StbDeviceBase): init hands it the settings
 * host, and it answers the user agent, display resolution, key-event constants and the JS objects
 * to register on the portal view.
 */
public interface Firmware {
    void init(FirmwareHelper listener);

    String resolveUserAgent();

    String resolveProperty(String key);

    /**
     * Both resolution sides are boxed Integer, so callers must allow for null.
     */
    Integer getResolutionWidth();

    Integer getResolutionHeight();

    Map<String, Class<? extends ServiceHandler>> getServiceClasses();

    FirmwareHelper getHost();

    Class<? extends DeviceProfileProvider> getProfileClass();

    void updateResolution();

    boolean hasWebFolder();
}

package com.telvovia.stbemu.plugin.api;

import java.util.List;
import java.util.Map;

/**
 * A device model (device.base.BaseProfileProvider): user agents and settings are looked up per
 * Firmware class; getFirmwares maps firmware keys (the profile's firmware column) to descriptors.
 */
public interface DeviceProfileProvider {
    List<UserAgentEntry> getUserAgents(Class<? extends Firmware> pluginClass);

    Map<String, String> getDefaultSettings();

    Map<String, FirmwareDescriptor> getFirmwares();

    Map<String, String> getSettings(Class<? extends Firmware> pluginClass);

    String getDisplayName();

    String getDescription();

    String getId();

    String getIconUrl();

    void registerModels();
}

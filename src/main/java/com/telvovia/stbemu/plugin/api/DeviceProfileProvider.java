package com.telvovia.stbemu.plugin.api;

import java.util.List;
import java.util.Map;

/**
 * Settings and actions are looked up per Firmware class. getPlugins maps ids to
 * FirmwareDescriptor.
 */
public interface DeviceProfileProvider {
    List<UserAgentEntry> getActions(Class<? extends Firmware> pluginClass);

    Map<String, String> getDefaultSettings();

    Map<String, FirmwareDescriptor> getPlugins();

    Map<String, String> getSettings(Class<? extends Firmware> pluginClass);

    String getName();

    String getDescription();

    String getId();

    String getIconUrl();

    void reload();
}

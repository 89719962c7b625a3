package com.telvovia.stbemu.profile.mag254;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.VideoModeMaps;

/**
 * Device entry that holds the single selectable MAG254 profile.
 */
public class Mag254Device extends VideoModeMaps {

    public static String getDeviceId() {
        return "mag-254";
    }

    /**
     * Registers only the "generic" key; a second put with the same key would replace it.
     */
    @Override
    public final void registerModels() {
        this.profiles.put("generic", new BaseProfileProvider.DefaultProfileGroup(
                Mag254Generic.getDefaultName(), Mag254Generic.class));
    }

    @Override
    public final String getId() {
        return getDeviceId();
    }

    @Override
    public final String getDisplayName() {
        return "MAG 254";
    }
}

package com.telvovia.stbemu.profile.mag255;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.VideoModeMaps;

/**
 * Device entry for MAG255 with one profile under the "generic" key.
 */
public class Mag255Device extends VideoModeMaps {

    public static String getDeviceId() {
        return "mag-255";
    }

    /**
     * The map key is the lookup id; the group name is the label shown for it.
     */
    @Override
    public final void registerModels() {
        this.profiles.put("generic", new BaseProfileProvider.DefaultProfileGroup(
                Mag255Generic.getDefaultName(), Mag255Generic.class));
    }

    @Override
    public final String getId() {
        return getDeviceId();
    }

    @Override
    public final String getDisplayName() {
        return "MAG 255";
    }
}

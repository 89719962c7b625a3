package com.telvovia.stbemu.profile.mag275;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.VideoModeMaps;

/**
 * Device entry for MAG275 with only a generic profile.
 */
public class Mag275Device extends VideoModeMaps {

    public static String getDeviceId() {
        return "mag-275";
    }

    @Override
    public final void registerModels() {
        this.profiles.put("generic", new BaseProfileProvider.DefaultProfileGroup(
                Mag275Generic.getDefaultName(), Mag275Generic.class));
    }

    @Override
    public final String getId() {
        return  getDeviceId();
    }

    @Override
    public final String getDisplayName() {
        return "MAG 275";
    }
}

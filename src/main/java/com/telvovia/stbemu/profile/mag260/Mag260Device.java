package com.telvovia.stbemu.profile.mag260;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.VideoModeMaps;

/**
 * Device entry for MAG260 with a generic profile and one build profile.
 */
public class Mag260Device extends VideoModeMaps {

    public static String getDeviceId() {
        return "mag-260";
    }

    @Override
    public final void registerModels() {
        this.profiles.put("generic", new BaseProfileProvider.DefaultProfileGroup(
                Mag260Generic.getDefaultName(), Mag260Generic.class));
        // The key is a literal, not built from getBuildTag(), so the two can drift apart.
        this.profiles.put("mag-260-0.2.18",
                new BaseProfileProvider.DefaultProfileGroup(Mag260Build018.getBuildTag(), Mag260Build018.class));
    }

    @Override
    public final String getId() {
        return getDeviceId();
    }

    @Override
    public final String getDisplayName() {
        return "MAG 260";
    }
}

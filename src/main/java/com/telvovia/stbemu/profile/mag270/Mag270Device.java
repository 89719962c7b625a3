package com.telvovia.stbemu.profile.mag270;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.VideoModeMaps;

/**
 * Device entry for MAG270.
 */
public class Mag270Device extends VideoModeMaps {

    public static String getDeviceId() {
        return "mag-270";
    }

    @Override
    public final void registerModels() {
        this.profiles.put("generic", new BaseProfileProvider.DefaultProfileGroup(
                Mag270Generic.getDefaultName(), Mag270Generic.class));
        // The key is built from getLabel(), so renaming the label also renames the stored key.
        this.profiles.put("mag-270-" + Mag270Build0218.getLabel(),
                new DefaultProfileGroup(Mag270Build0218.getLabel(), Mag270Build0218.class));
    }

    @Override
    public final String getId() {
        return  getDeviceId();
    }

    @Override
    public final String getDisplayName() {
        return "MAG 270";
    }
}

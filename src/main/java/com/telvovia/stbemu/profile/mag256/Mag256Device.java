package com.telvovia.stbemu.profile.mag256;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.VideoModeMaps;

/**
 * Each key is "mag-256-" plus the build tag. For example, Alpha77 gives "mag-256-0.2.20-alpha7.7".
 */
public class Mag256Device extends VideoModeMaps {

    @Override
    public final void registerModels() {
        // Generic reuses Alpha77's values under its own key.
        this.profiles.put("generic", new BaseProfileProvider.DefaultProfileGroup(
                Mag256Generic.getDefaultName(), Mag256Generic.class));
        // This key is written out by hand and uses the serial prefix, not getBuildTag(). Changing
        // either string breaks the match.
        this.profiles.put("mag-256-220A6.6",
                new BaseProfileProvider.DefaultProfileGroup(Mag256BuildAlpha66.getBuildTag(), Mag256BuildAlpha66.class));
        this.profiles.put("mag-256-" + Mag256BuildAlpha615.getBuildTag2(),
                new BaseProfileProvider.DefaultProfileGroup(Mag256BuildAlpha615.getBuildTag2(), Mag256BuildAlpha615.class));
        this.profiles.put("mag-256-" + Mag256BuildAlpha77.getBuildTag3(),
                new DefaultProfileGroup(Mag256BuildAlpha77.getBuildTag3(), Mag256BuildAlpha77.class));
        this.profiles.put("mag-256-" + Mag256Build2203.getLabel(),
                new DefaultProfileGroup(Mag256Build2203.getLabel(), Mag256Build2203.class));
    }

    @Override
    public final String getId() {
        return "mag-256";
    }

    @Override
    public final String getDisplayName() {
        return "MAG 256";
    }
}

/*
 * Registers a single "generic" profile group for AuraHd0216Firmware and exposes the model id
 * through a static key, so the id can be read without an instance.
 */
package com.telvovia.stbemu.s.a.b.aurahd;

import com.telvovia.stbemu.device.base.VideoModeMaps;

public class AuraHdModel extends VideoModeMaps
{
    public static String getKey()
    {
        return "aura-hd";
    }

    @Override
    public final void registerModels()
    {
        profiles.put("generic", new DefaultProfileGroup(AuraHd0216Firmware.getFirmwareName(),
                AuraHd0216Firmware.class));
    }

    @Override
    public final String getId()
    {
        // Delegates to getKey so the instance id and the static key always match.
        return getKey();
    }

    @Override
    public final String getDisplayName()
    {
        return "AuraHD";
    }
}

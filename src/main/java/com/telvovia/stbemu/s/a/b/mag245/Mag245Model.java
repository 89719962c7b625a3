/*
 * Registers one "generic" profile group for Mag245Firmware and exposes the id through a static key
 * matching getId.
 */
package com.telvovia.stbemu.s.a.b.mag245;

import com.telvovia.stbemu.device.base.VideoModeMaps;

public class Mag245Model extends VideoModeMaps
{
    public static String getKey()
    {
        return "mag-245";
    }

    @Override
    public final void registerModels()
    {
        profiles.put("generic", new DefaultProfileGroup(Mag245Firmware.getFirmwareName(),
                Mag245Firmware.class));
    }

    @Override
    public final String getId()
    {
        // Reuses getKey so the key and id stay equal.
        return getKey();
    }

    @Override
    public final String getDisplayName()
    {
        return "MAG 245";
    }
}

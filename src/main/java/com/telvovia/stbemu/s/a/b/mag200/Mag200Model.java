/*
 * Registers one "generic" profile group for Mag200Firmware and exposes the id through a static key
 * matching getId.
 */
package com.telvovia.stbemu.s.a.b.mag200;

import com.telvovia.stbemu.device.base.VideoModeMaps;

public class Mag200Model extends VideoModeMaps
{
    public static String getKey()
    {
        return "mag-200";
    }

    @Override
    public final void registerModels()
    {
        profiles.put("generic", new DefaultProfileGroup(Mag200Firmware.getFirmwareName(),
                Mag200Firmware.class));
    }

    @Override
    public final String getId()
    {
        // Reuses getKey so the static key and instance id cannot diverge.
        return getKey();
    }

    @Override
    public final String getDisplayName()
    {
        return "MAG 200";
    }
}

/*
 * Declared final, this model registers one "generic" profile group for Mag245DFirmware under the
 * id "mag-245-d".
 */
package com.telvovia.stbemu.s.a.b.mag245;

import com.telvovia.stbemu.device.base.VideoModeMaps;

public final class Mag245DModel extends VideoModeMaps
{
    @Override
    public final void registerModels()
    {
        // The group label and device class both come from Mag245DFirmware.
        profiles.put("generic", new DefaultProfileGroup(Mag245DFirmware.getFirmwareName(),
                Mag245DFirmware.class));
    }

    @Override
    public final String getId()
    {
        return "mag-245-d";
    }

    @Override
    public final String getDisplayName()
    {
        return "MAG 245D";
    }
}

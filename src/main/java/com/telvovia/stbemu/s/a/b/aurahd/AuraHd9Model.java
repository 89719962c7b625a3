/*
 * Registers one "generic" profile group for AuraHd9Firmware and names the model with fixed id and
 * display literals.
 */
package com.telvovia.stbemu.s.a.b.aurahd;

import com.telvovia.stbemu.device.base.VideoModeMaps;

public class AuraHd9Model extends VideoModeMaps
{
    @Override
    public final void registerModels()
    {
        // Passing the Class rather than an instance leaves device construction to whoever uses the
        // group.
        profiles.put("generic", new DefaultProfileGroup(AuraHd9Firmware.getFirmwareName(),
                AuraHd9Firmware.class));
    }

    @Override
    public final String getId()
    {
        return "aura-hd-9";
    }

    @Override
    public final String getDisplayName()
    {
        return "AuraHD9";
    }
}

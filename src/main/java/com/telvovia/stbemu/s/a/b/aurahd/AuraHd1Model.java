/*
 * Registers one profile group under the key "generic" that pairs AuraHd1Firmware with its label;
 * the id and display name are fixed literals.
 */
package com.telvovia.stbemu.s.a.b.aurahd;

import com.telvovia.stbemu.device.base.VideoModeMaps;

public class AuraHd1Model extends VideoModeMaps
{
    @Override
    public final void registerModels()
    {
        // The firmware is passed as a Class object, so no device instance is built while
        // registering.
        profiles.put("generic", new DefaultProfileGroup(AuraHd1Firmware.getFirmwareName(),
                AuraHd1Firmware.class));
    }

    @Override
    public final String getId()
    {
        return "aura-hd-1";
    }

    @Override
    public final String getDisplayName()
    {
        return "AuraHD1";
    }
}

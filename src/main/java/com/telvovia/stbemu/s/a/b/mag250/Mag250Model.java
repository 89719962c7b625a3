/*
 * Registers five MAG250 profile groups, each pairing a map key with a label and a device class:
 * generic, custom, two fixed firmware versions and the resource-backed r14 one. One group is an
 * anonymous subclass that builds its own default user agent.
 */
package com.telvovia.stbemu.s.a.b.mag250;

import com.telvovia.stbemu.device.base.VideoModeMaps;

public class Mag250Model extends VideoModeMaps
{
    public static String getKey()
    {
        return "mag-250";
    }

    @Override
    public final void registerModels()
    {
        // Calling this static method also initializes Mag250GenericFirmware, so its static block
        // runs before the group is built.
        profiles.put("generic", new DefaultProfileGroup(Mag250GenericFirmware.getFirmwareName(),
                Mag250GenericFirmware.class));

        profiles.put("custom", new DefaultProfileGroup(CustomFirmware.getFirmwareName(), CustomFirmware.class));

        // The anonymous subclass overrides addDefaultUserAgent without calling super, so this
        // group gets only the agent built here.
        profiles.put("mag-250-0.2.16-234", new DefaultProfileGroup(Mag250Firmware0216.getFirmwareName(),
                Mag250Firmware0216.class)
        {
            @Override
            protected final void addDefaultUserAgent()
            {
                UserAgent ua = new UserAgent("default",
                        "User agent for MAG 250 (Firmware 234)",
                        String.format("Mozilla/5.0 (QtEmbedded; U; Linux; C%1$s) AppleWebKit" +
                                        "/533.3 (KHTML, like Gecko) MAG200 stbapp ver: " +
                                        "%2$d rev: %3$d Safari/533.3",
                                "%EMU_DETECTION%",
                                2,
                                234));
                userAgents.add(ua);
            }
        });

        // The label comes from app resources and is resolved when registerModels runs, so it
        // follows the locale active at that moment.
        profiles.put("mag-250-0.2.18-r14-pub-250", new DefaultProfileGroup(Mag250R14Firmware.getLocalizedFirmwareName(),
                Mag250R14Firmware.class));

        profiles.put("mag-0.2.18-r19-pub-250", new DefaultProfileGroup(Mag250Firmware0218.getFirmwareName(),
                Mag250Firmware0218.class));
    }

    @Override
    public final String getId()
    {
        return getKey();
    }

    @Override
    public final String getDisplayName()
    {
        return "MAG 250";
    }
}

package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.player.ui.Catalog;

/**
 * Plain mutable holder with public fields and no validation, so any value, including null strings
 * and negative numbers, is kept as assigned.
 */
public final class ScannedChannel implements Catalog.Entry {
    /**
     * Without equals or hashCode, two entries holding the same values are still different objects
     * in lists and sets.
     */
    public int frequency;
    public String polarization;
    public int frontendIndex;
    public String provider;
    public int channelId;
    public String channelNumber;
    public boolean scrambled;
    public int symbolRate;

    public String name;

    public boolean isRadio;
}

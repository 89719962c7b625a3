package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.player.ui.Catalog;

/**
 * Fixed scan progress of the stand-in tuner: state 1 (finished), progress and frequency 0, for
 * every instance; nothing in the class changes them afterwards.
 */
public final class DefaultSettingsValues implements Catalog.ScanProgress {
    private int primaryValue;
    private int secondaryValue;
    private int tertiaryValue;

    /**
     * Package-private, so only code in this package can create it.
     */
    DefaultSettingsValues() {
        primaryValue = 1;
        secondaryValue = 0;
        tertiaryValue = 0;
    }

    @Override
    public final int getState() {
        return primaryValue;
    }

    @Override
    public final int getProgress() {
        return secondaryValue;
    }

    @Override
    public final int getFrequency() {
        return tertiaryValue;
    }
}

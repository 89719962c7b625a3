package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.player.ui.Catalog;

/**
 * Fixed value set: primary is 1 and the other two are 0 for every instance, and nothing in the
 * class changes them afterwards.
 */
public final class DefaultSettingsValues implements Catalog.ValueSet {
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
    public final int getPrimary() {
        return primaryValue;
    }

    @Override
    public final int getSecondary() {
        return secondaryValue;
    }

    @Override
    public final int getTertiary() {
        return tertiaryValue;
    }
}

package com.telvovia.stbemu.security;

import com.telvovia.stbemu.config.Configuration;

/**
 * Stateless singleton predicate that casts its argument to Configuration and returns
 * SettingsManager.isConfigurationAccepted, keeping the rule in SettingsManager.
 */
final class WrapperPredicate implements com.b.a.a.e_2 {

    private final static WrapperPredicate INSTANCE = new WrapperPredicate();

    private WrapperPredicate() {
    }

    static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(Object configuration) {
        return SettingsManager.isConfigurationAccepted((Configuration) configuration);
    }
}

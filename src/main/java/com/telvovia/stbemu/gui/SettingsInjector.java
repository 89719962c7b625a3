/*
 * Member injector that sets PopupButtonsController.settings from a DBSettings Provider; instances
 * are built only through create.
 */
package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.database.DBSettings;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsInjector implements MembersInjector {
    private final Provider<DBSettings> provider;

    @Override
    public void injectMembers(Object param) {
        // Casting null succeeds, so a null argument still reaches the explicit
        // NullPointerException below.
        PopupButtonsController controller = (PopupButtonsController) param;

        if (controller == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Asks the provider for a value on every injection.
            controller.settings = provider.get();
        }
    }

    private SettingsInjector(Provider<DBSettings> provider) {
        // Assertions run only when enabled; otherwise a null provider is stored without a check.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<PopupButtonsController> create(Provider<DBSettings> provider) {
        return new SettingsInjector(provider);
    }
}

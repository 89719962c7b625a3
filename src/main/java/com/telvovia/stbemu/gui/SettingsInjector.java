package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.database.DBSettings;

/**
 * Member injector that copies a DBSettings from provider into a PopupButtonsController's settings
 * field.
 */
public final class SettingsInjector implements a.a_2 {
    private final javax.a.a_2<DBSettings> provider;

    @Override
    public void a(Object param) {
        PopupButtonsController controller = (PopupButtonsController) param;

        // A null target fails with an explicit message instead of a bare dereference.
        if (controller == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            controller.settings = provider.a();
        }
    }

    private SettingsInjector(javax.a.a_2<DBSettings> provider) {
        // This assert is not evaluated when assertions are disabled.
        assert provider != null;
        this.provider = provider;
    }

    public static a.a_2<PopupButtonsController> create(javax.a.a_2<DBSettings> provider) {
        return new SettingsInjector(provider);
    }
}

package com.telvovia.stbemu.di;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.gui.PopupButtonsController;
import com.telvovia.stbemu.gui.SettingsInjector;
import com.telvovia.stbemu.security.SettingsManager;
import dagger.MembersInjector;

/**
 * Holder of the small component that injects the on-screen controls' auto-hide
 * (gui.PopupButtonsController): its settings field, through gui.SettingsInjector, gets the app's
 * settings row as the app graph provides it (injection.AppModule.provideDatabase: the settings of
 * the SettingsManager singleton).
 */
public final class Injector {

    /**
     * Created eagerly; the single instance used for injection.
     */
    public static final Injector component = new Injector();

    /**
     * A method reference, so the settings are read at each inject call, not once. A controller
     * injected before SettingsManager exists gets null.
     */
    private final MembersInjector<PopupButtonsController> popupButtonsControllerInjector =
            SettingsInjector.create(Injector::provideSettings);

    private Injector() {
    }

    /**
     * Null while SettingsManager is not built yet; the controls then hide without touching the
     * navigation bar.
     */
    private static DBSettings provideSettings() {
        final SettingsManager settingsManager = SettingsManager.getInstance();
        return settingsManager == null ? null : settingsManager.settings;
    }

    public void inject(PopupButtonsController target) {
        popupButtonsControllerInjector.injectMembers(target);
    }
}

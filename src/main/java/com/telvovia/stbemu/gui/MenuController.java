package com.telvovia.stbemu.gui;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * Opens or closes the toolbar menu of the main screen from anywhere (the menu's action providers
 * close it after a choice). It reaches the menu through the MainMenuHandler made last.
 */
public final class MenuController {

    private static final MenuController instance = new MenuController();

    /**
     * Weak, so the controller does not keep a finished MainActivity through its handler. It is
     * empty until the first attach.
     */
    private WeakReference<MainMenuHandler> handlerRef = new WeakReference<>(null);

    private MenuController() {
    }

    public static MenuController getInstance() {
        return instance;
    }

    void attach(MainMenuHandler handler) {
        // Only the last attached handler is reachable.
        handlerRef = new WeakReference<>(handler);
    }

    /**
     * Opens the menu's Profiles sub-menu (gui.menu.ProfileListActionProvider lists the profiles).
     */
    public void showProfiles() {
        final MainMenuHandler handler = handlerRef.get();
        // Null when no handler was attached or it has been collected.
        if (handler == null) {
            Timber.e("No menu to show");
            return;
        }
        handler.showProfiles();
    }

    public void setMenuVisible(boolean visible) {
        Timber.d("setMenuVisible(" + visible + ")");

        final MainMenuHandler handler = handlerRef.get();
        if (handler == null) {
            Timber.e("No menu to show or hide");
            return;
        }
        if (visible) {
            handler.showMenu();
        } else {
            handler.hideMenu();
        }
    }
}

package com.telvovia.stbemu.gui;

import timber.log.Timber;

/**
 * Knows whether the toolbar menu is open: while it is, the on-screen controls stay (their hide
 * timer is stopped); when it closes, the timer starts again.
 */
public final class MenuTracker {

    private static final MenuTracker instance = new MenuTracker();

    /**
     * Volatile, so a read on another thread sees the latest value.
     */
    private volatile boolean menuShown = false;

    private MenuTracker() {
    }

    public static MenuTracker getInstance() {
        return instance;
    }

    public void onMenuShown() {
        Timber.d("Menu shown");
        menuShown = true;
        PopupButtonsController.getInstance().cancelControlsHide();
    }

    public void onMenuHidden() {
        // Only the change from shown to hidden restarts the timer, so repeated hide calls do
        // nothing.
        if (menuShown) {
            Timber.d("Menu hidden");
            menuShown = false;
            PopupButtonsController.getInstance().resetHideTimer();
        }
    }

    public boolean isMenuShown() {
        return menuShown;
    }
}

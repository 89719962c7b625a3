package com.telvovia.stbemu.gui.activities;

/**
 * An action a key can be mapped to: its name as stored in rc_keys.action (APP_ACTION_*, BTN_* or
 * KEYCODE_*, see actions.AppActions) and the title the action list shows.
 */
public final class ActionItem {

    public final String action;

    public final String title;

    /**
     * Returns the title, so a list or adapter that displays items by toString shows the title, not
     * the stored action name.
     */
    public ActionItem(String action, String title) {
        this.action = action;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}

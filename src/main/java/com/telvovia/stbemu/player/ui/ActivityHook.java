package com.telvovia.stbemu.player.ui;

import android.app.Activity;

/**
 * The script bridges' and menus' hold on the main activity (browser.MainActivityHolder): it is
 * told the activity, forwards onResume and reload to it, and names the app cache folder.
 */
public interface ActivityHook {

    void onResume();

    /**
     * onResume and reload forward to the activity given here.
     */
    void setActivity(Activity activity);

    String getTag();

    /**
     * Reloads the portal in the activity.
     */
    void reload();
}

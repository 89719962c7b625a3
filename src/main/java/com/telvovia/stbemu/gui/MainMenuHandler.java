package com.telvovia.stbemu.gui;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.gui.fragments.BaseControlFragment;
import com.telvovia.stbemu.player.ui.Playlist;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.SettingsManager;

import timber.log.Timber;

/**
 * Handles the main screen's toolbar menu (main_menu). The sub-menus (profiles, player, aspect
 * ratio, audio and subtitle tracks) are filled and handled by their action providers; this handles
 * the plain items (about, profile info) and lets MenuController open and close the menu.
 */
public final class MainMenuHandler implements Toolbar.OnMenuItemClickListener {

    private final MainActivity activity;
    private final Menu menu;

    public MainMenuHandler(MainActivity activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
        // The newest handler replaces any earlier one in MenuController.
        MenuController.getInstance().attach(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final int id = item.getItemId();
        Timber.d("Menu item clicked: %d", id);

        if (id == R.id.btn_about_app) {
            // The menu is closed before the dialog, so MenuTracker restarts the controls' hide
            // timer.
            hideMenu();
            showAbout();
            return true;
        }
        if (id == R.id.btn_profile_info) {
            hideMenu();
            showProfileInfo();
            return true;
        }
        // An item with a sub-menu opens it; its action provider handles the choice.
        return false;
    }

    private void showAbout() {
        // If the package lookup fails, the dialog shows the app name with an empty version.
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e);
        }
        DeviceUtils.showMessage(activity, activity.getString(R.string.info_title),
                activity.getString(R.string.app_name) + " " + version, true);
    }

    private void showProfileInfo() {
        final SettingsManager settingsManager = SettingsManager.getInstance();
        final Playlist profile = settingsManager == null ? null : settingsManager.currentProfile;
        // When SettingsManager is not built or no profile is current, nothing is shown.
        if (profile == null) {
            return;
        }
        DeviceUtils.showMessage(activity, activity.getString(R.string.info_title),
                profile.getName() + "\n" + profile.getPortalUrl(), true);
    }

    /**
     * Opens the overflow menu of the control fragment on screen.
     */
    void showMenu() {
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.controls_container);
        // Any other fragment in the container opens nothing.
        if (fragment instanceof BaseControlFragment) {
            ((BaseControlFragment) fragment).showMenu();
        }
    }

    /**
     * Opens the menu, then its Profiles sub-menu once the menu is shown, as a tap on that item does.
     */
    void showProfiles() {
        showMenu();
        // Posted so the sub-menu action runs after the menu is opened; called at once, it would
        // act before the menu is shown.
        activity.getWindow().getDecorView().post(() -> menu.performIdentifierAction(R.id.btn_profile_list, 0));
    }

    /**
     * Closes the menu and its open sub-menu, and lets the controls hide again.
     */
    void hideMenu() {
        menu.close();
        // Has no effect when MenuTracker did not see the menu as shown.
        MenuTracker.getInstance().onMenuHidden();
    }
}

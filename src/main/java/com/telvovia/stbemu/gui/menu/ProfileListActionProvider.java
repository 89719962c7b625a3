/*
 * Rebuilds the profile submenu on each opening from the profiles held by the EntityStore, adding
 * one checkable item for each profile that reaches the final lambda and checking the one whose id
 * matches the id in the DBSettings object. Clicks go through ProfileMenuItemClickListener.
 * switchToProfile selects a profile in the settings, reloads through the injected hook and hides
 * the menu. The static helpers sort a profile query by name, test a profile for null and test it
 * for a stored id.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.telvovia.stbemu.database.DBProfileDao;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.gui.MenuController;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class ProfileListActionProvider extends ActionProvider {

    protected EntityStore playerService;

    protected DBSettings profileDao;

    protected SettingsManager settings;

    protected ActivityHook profileManager;

    public ProfileListActionProvider(Context context) {
        super(context);
        ComponentHolder.component.inject(this);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(final SubMenu subMenu) {
        subMenu.clear();
        Timber.d("ProfileListActionProvider::onPrepareSubMenu()");

        // Read once before building, so every item compares against the same current id.
        final Long profile_id = profileDao.profile_id;

        final AtomicInteger counter = new AtomicInteger(1);
        // Item ids run from 100001 upward, one per profile handed to the final lambda.
        playerService.observeAll(Profile.class).d()
                .a(ProfileListFunction.getInstance())
                .a(NestedValueFunction.getInstance())
                .b(ListIterableFunction.getInstance())
                .a(ProfileFilterPredicate.getInstance())
                .a(ProfileSelectPredicate.getInstance())
                .b((com.b.a.a.b_2<Profile>) profile -> {
                    final MenuItem item = subMenu.add(100000, 100000 + counter.get(), 0, profile.name);

                    // Both ids are boxed Longs, so equals compares values where == would compare
                    // references.
                    if (profile.id.equals(profile_id)) {
                        item.setChecked(true);
                    }

                    item.setOnMenuItemClickListener(ProfileMenuItemClickListener.create(this, profile));
                    counter.getAndIncrement();
                });
        subMenu.setGroupCheckable(100000, true, true);
    }

    /**
     * Sorts the profile query by name.
     */
    static org.a.a.d.h lambda$resolveProfiles(org.a.a.d.h query) {
        return query.a(DBProfileDao.Properties.name);
    }

    static boolean lambda$isProfileVisible$3(Profile profile) {
        return profile != null;
    }

    /**
     * Only stored profiles (with an id) can be selected.
     */
    static boolean lambda$isProfileSelected$4(Profile profile) {
        return profile.id != null;
    }

    /**
     * Makes the profile the current one and reloads the portal; the profile is selected before
     * reloading, so the reload uses the new profile.
     */
    static boolean switchToProfile(ProfileListActionProvider provider, Profile profile) {
        provider.settings.selectProfile(profile.id);
        provider.profileManager.reload();
        MenuController.getInstance().setMenuVisible(false);
        // Returns false, so the click is not marked as consumed.
        return false;
    }
}

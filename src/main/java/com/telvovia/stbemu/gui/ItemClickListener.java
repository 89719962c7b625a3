/*
 * Click handler for one drawer row: onClick switches on the row's action id, opens the matching
 * screen or reloads the portal, then closes the drawer. Five entries first call
 * SettingsManager.prepare and then hand their work to DeviceUtils.requestAccess as a callback, so
 * their screen opens only when that callback runs. Reload portal and IPTV providers act at once.
 * The adapter's context must be a MainActivity, since onClick ends by casting it to close the
 * drawer.
 */
package com.telvovia.stbemu.gui;

import android.content.Intent;
import android.view.View;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.KeymapActivity;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.gui.masters.SelectIptvProviderActivity;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.SettingsManager;
import com.ok2.store.is.the.best.R;

final class ItemClickListener implements View.OnClickListener {
    private final DrawerListAdapter adapter;
    private final DrawerItem item;

    private ItemClickListener(DrawerListAdapter adapter, DrawerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Factory used by DrawerListAdapter.getView; each call returns a new listener bound to a
     * single item.
     */
    public static View.OnClickListener create(DrawerListAdapter adapter, DrawerItem item) {
        return new ItemClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        switch (item.action) {
            // The profile id is read from SettingsManager when the callback runs, not at click
            // time.
            case R.integer.drawer_modify_current_profile:
                SettingsManager.prepare();
                DeviceUtils.requestAccess(adapter.getContext(), () -> {
                    SettingsManager settings = SettingsManager.getInstance();

                    AppSettings.openProfileSettings(adapter.context, settings.currentProfile.getId());
                });
                break;
            case R.integer.drawer_common_settings:
                SettingsManager.prepare();
                DeviceUtils.requestAccess(adapter.getContext(), () -> {
                    Intent intent = new Intent(adapter.context, AppSettings.class);
                    // These keys are the string values of PreferenceActivity's show-fragment,
                    // title, short-title and no-headers extras, so that screen opens directly on
                    // CommonSettingsFragment with its headers hidden; both titles are passed as
                    // string resource ids.
                    intent.putExtra(":android:show_fragment", CommonSettingsFragment.class.getName());
                    intent.putExtra(":android:show_fragment_title", R.string.common_settings);
                    intent.putExtra(":android:show_fragment_short_title", R.string.common_settings);
                    intent.putExtra(":android:no_headers", true);
                    adapter.context.startActivity(intent);
                });
                break;
            case R.integer.drawer_show_keymaps:
                SettingsManager.prepare();
                DeviceUtils.requestAccess(adapter.getContext(), () -> {
                    Intent intent = new Intent(adapter.context, KeymapActivity.class);
                    adapter.context.startActivity(intent);
                });

                break;
            // Runs without prepare or requestAccess, and the cast requires the adapter's context
            // to be a MainActivity.
            case R.integer.drawer_reload_portal:
                DeviceUtils.reloadPortal((MainActivity) adapter.getContext());
                break;

            // The IPTV provider list also opens without prepare or requestAccess.
            case R.integer.drawer_show_iptv_providers:
                Intent intent = new Intent(adapter.context, SelectIptvProviderActivity.class);
                adapter.context.startActivity(intent);
                break;
            case R.integer.drawer_save_restore_settings:
                SettingsManager.prepare();
                DeviceUtils.requestAccess(adapter.getContext(), () -> {
                    Intent i = new Intent(adapter.context, SaveRestoreSettingsActivity.class);
                    adapter.context.startActivity(i);
                });
                break;
            // Uses CheckUpdatesCallback in place of a lambda; it opens the updates screen and asks
            // for an immediate check.
            case R.integer.drawer_check_updates:
                SettingsManager.prepare();
                DeviceUtils.requestAccess(adapter.getContext(), new CheckUpdatesCallback(adapter));
                break;
        }

        ((MainActivity) adapter.context).closeDrawer();
    }
}

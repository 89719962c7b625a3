/*
 * Name-button handler that opens the settings screen for the clicked profile through
 * AppSettings.start, passing the profile's id.
 */
package com.telvovia.stbemu.prefs.profiles;

import android.view.View;

import com.telvovia.stbemu.activities.AppSettings;

import timber.log.Timber;

final class ProfileSelectClickListener implements View.OnClickListener {
    private final ProfileListAdapter adapter;
    private final ProfileItem item;

    private ProfileSelectClickListener(ProfileListAdapter adapter, ProfileItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(ProfileListAdapter adapter, ProfileItem item) {
        return new ProfileSelectClickListener(adapter, item);
    }

    @Override
    public final void onClick(View view) {
        // The id is checked before unboxing, since unboxing a null Long throws; a row lacking an
        // id is logged and ignored.
        if (item.profile.id != null) {
            final long val = item.profile.id;
            AppSettings.start(adapter.context, Long.valueOf(val));
        } else {
            Timber.e("Incorrect profile. ID not found!");
        }
    }
}

/*
 * Positive-button handler for the delete-profile dialog. It deletes the item's profile by id
 * through the first adapter's settings manager, then reloads the second adapter's list so the row
 * disappears.
 */
package com.telvovia.stbemu.prefs.profiles;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final ProfileListAdapter adapter;
    private final ProfileItem item;
    private final ProfileListAdapter refreshAdapter;

    private DeleteConfirmListener(ProfileListAdapter adapter, ProfileItem item, ProfileListAdapter refreshAdapter) {
        this.adapter = adapter;
        this.item = item;
        this.refreshAdapter = refreshAdapter;
    }

    public static DialogInterface.OnClickListener create(ProfileListAdapter adapter, ProfileItem item, ProfileListAdapter refreshAdapter) {
        return new DeleteConfirmListener(adapter, item, refreshAdapter);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        adapter.appDatabase.deleteProfile(item.profile.id);
        // Without this reload the deleted profile would stay on screen until the next load.
        refreshAdapter.loadProfiles();
    }
}

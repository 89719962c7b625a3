/*
 * Remove-button handler that asks for confirmation before deleting a profile. Confirming runs
 * DeleteConfirmListener with the same adapter in both roles, so the deletion and the reload act on
 * the list that was clicked. Declining, or backing out of the cancelable dialog, only closes it.
 */
package com.telvovia.stbemu.prefs.profiles;

import android.app.AlertDialog;
import android.view.View;

import com.ok2.store.is.the.best.R;

final class ProfileRemoveClickListener implements View.OnClickListener {
    private final ProfileListAdapter adapter;
    private final ProfileItem item;

    private ProfileRemoveClickListener(ProfileListAdapter adapter, ProfileItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(ProfileListAdapter adapter, ProfileItem item) {
        return new ProfileRemoveClickListener(adapter, item);
    }

    @Override
    public final void onClick(View view) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Remove id:");
        sb.append(item.profile.id);
        // The dialog is built on the adapter's context, so it appears over the screen that shows
        // the list.
        new AlertDialog.Builder(adapter.context)
            .setTitle(R.string.warning_title)
            .setMessage(R.string.delete_profile_message)
            .setPositiveButton(android.R.string.yes, DeleteConfirmListener.create(adapter, item, adapter))
            .setNegativeButton(android.R.string.no, CancelClickListener.getInstance())
            .setCancelable(true)
            .create()
            .show();
    }
}

/*
 * Confirmation callback for the check-updates drawer entry: ItemClickListener passes it to
 * DeviceUtils.requestAccess, and onConfirmed starts UpdatesInfoActivity with EXTRA_CHECK_NOW set
 * to true from the adapter's context.
 */
package com.telvovia.stbemu.gui;

import android.content.Intent;

import com.telvovia.stbemu.activities.UpdatesInfoActivity;
import com.telvovia.stbemu.security.DeviceUtils;

final class CheckUpdatesCallback implements DeviceUtils.DialogCallback {

    private final DrawerListAdapter adapter;

    CheckUpdatesCallback(DrawerListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfirmed() {
        adapter.context.startActivity(new Intent(adapter.context, UpdatesInfoActivity.class)
                .putExtra(UpdatesInfoActivity.EXTRA_CHECK_NOW, true));
    }
}

package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.security.DeviceUtils;

/**
 * Run by DeviceUtils.requestAccess for the check-updates drawer action.
 */
final class CheckUpdatesCallback implements DeviceUtils.DialogCallback {

    private final DrawerListAdapter adapter;

    CheckUpdatesCallback(DrawerListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfirmed() {
    }
}

package com.telvovia.stbemu.prefs.fragments;

import android.content.DialogInterface;

/**
 * Shared stateless listener for dialog buttons; one instance serves every dialog and passes only
 * the dialog to dismissDialog.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {

    private static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {
        // NOP
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProfileSettingsFragment.dismissDialog(dialog);
    }

}

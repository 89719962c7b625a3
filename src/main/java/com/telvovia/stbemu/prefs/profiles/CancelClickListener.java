/*
 * Dialog button handler that cancels the dialog it belongs to; it holds no state, so one shared
 * instance serves every dialog.
 */
package com.telvovia.stbemu.prefs.profiles;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    private static final CancelClickListener INSTANCE = new CancelClickListener();

    private CancelClickListener() {}

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel() rather than dismiss() also runs any cancel listener set on the dialog.
        dialog.cancel();
    }
}

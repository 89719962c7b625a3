/*
 * Stateless dialog button listener shared as one instance; every click, whatever the dialog or
 * button index, calls MainActivity.lambda$showAfterUpdateDialog$7 with no arguments.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private static final ConfirmClickListener INSTANCE = new ConfirmClickListener();

    private ConfirmClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.lambda$showAfterUpdateDialog$7();
    }
}

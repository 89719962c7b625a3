/*
 * Single shared dialog button listener that ignores the button index and hands the clicked dialog
 * to MainActivity.lambda$showAfterUpdateDialog$8 on every click.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    private static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.lambda$showAfterUpdateDialog$8(dialogInterface);
    }
}

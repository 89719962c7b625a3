/*
 * Runnable, run on the main looper, that shows an indeterminate ProgressDialog with a given title
 * and message and stores it in ProgressPresenter's static field.
 */
package com.telvovia.stbemu.system.impl;

import android.app.ProgressDialog;
import android.content.Context;

final class ProgressShowTask implements Runnable {

    private final Context context;
    private final String title;
    private final String message;


    private ProgressShowTask(Context context1, String title, String message) {
        context = context1;
        this.title = title;
        this.message = message;
    }

    public static Runnable create(Context context, String title, String message) {
        return new ProgressShowTask(context, title, message);
    }

    @Override
    public final void run() {
        // A dialog that is still showing is dismissed first, so a second show does not leave the
        // earlier dialog open and untracked.
        if (ProgressPresenter.progressDialog != null) {
            ProgressPresenter.progressDialog.dismiss();
            ProgressPresenter.progressDialog = null;
        }
        ProgressPresenter.progressDialog = ProgressDialog.show(context, title, message, true);
    }
}

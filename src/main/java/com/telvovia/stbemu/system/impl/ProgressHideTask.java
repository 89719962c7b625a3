/*
 * Shared stateless Runnable that dismisses and clears ProgressPresenter's static dialog, or logs a
 * warning if none is showing; it is posted to the main looper.
 */
package com.telvovia.stbemu.system.impl;

import timber.log.Timber;

final class ProgressHideTask implements Runnable {

    private static final ProgressHideTask INSTANCE = new ProgressHideTask();

    private ProgressHideTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        if (ProgressPresenter.progressDialog != null) {
            ProgressPresenter.progressDialog.dismiss();
            ProgressPresenter.progressDialog = null;
        } else {
            Timber.w("Trying to hide invisible progress bar!");
        }
    }
}

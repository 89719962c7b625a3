/*
 * Base class for showing toasts and a progress dialog from any thread, by posting Runnable tasks
 * to the main looper of the stored Context. A single dialog is shared through the static
 * progressDialog field, which ProgressShowTask replaces and ProgressHideTask dismisses. Because
 * both tasks run on one looper in posting order, a show followed by a hide from the same thread
 * takes effect in that order.
 */
package com.telvovia.stbemu.system.impl;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.ok2.store.is.the.best.R;

import timber.log.Timber;

public abstract class ProgressPresenter implements FirmwareEventSource {

    protected Context context;
    private final DeviceState resources;
    static ProgressDialog progressDialog = null;

    public ProgressPresenter(Context context1, DeviceState resources) {
        context = context1;
        this.resources = resources;
    }

    @Override
    public final void post2(Runnable runner) {
        // Each call creates a Handler on the main looper, so work posted from any thread runs on
        // the UI thread.
        new Handler(context.getMainLooper()).post(runner);
    }

    @Override
    public final void showToast(Context context, String message) {
        // The toast is built with the Context argument, while the post still goes through the
        // stored field's looper.
        post2(ToastTask.create(context, message));
    }

    @Override
    public final void showProgress(Context context, int message) {
        // The dialog title is always the please_wait_msg string; only the message comes from the
        // given resource id.
        showProgressDialog(context, resources.getString(R.string.please_wait_msg), resources.getString(message));
    }

    private synchronized void showProgressDialog(Context context, String title, String message) {
        Timber.d("Showing progress bar");
        post2(ProgressShowTask.create(context, title, message));
    }

    @Override
    public final synchronized void hideProgress() {
        Timber.d("Hiding progress bar");
        post2(ProgressHideTask.getInstance());
    }
}

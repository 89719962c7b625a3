/*
 * Runnable, posted to the main looper by ProgressPresenter, that shows a message as a
 * long-duration Toast in the Context it was built with.
 */
package com.telvovia.stbemu.system.impl;

import android.content.Context;
import android.widget.Toast;

final class ToastTask implements Runnable {

    private final Context context;
    private final String message;

    private ToastTask(Context context1, String message1) {
        context = context1;
        message = message1;
    }

    public static Runnable create(Context context, String message) {
        return new ToastTask(context, message);
    }

    @Override
    public final void run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

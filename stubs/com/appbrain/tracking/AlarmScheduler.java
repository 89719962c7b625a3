package com.appbrain.tracking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Part of the stand-in of the AppBrain SDK (not served): wakes {@link AppEvents} to check installs and
 * send its events again after a delay. The stand-in keeps one pending wake-up on the main thread
 * while the app runs; a negative delay cancels it.
 */
public final class AlarmScheduler {
    private static final Runnable NOTHING = new Runnable() {
        @Override
        public void run() {
        }
    };
    private static Handler handler;
    private static Runnable pending;

    private AlarmScheduler() {
    }

    public static synchronized void schedule(Context context, long delayMs) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
        if (delayMs < 0) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        pending = new Runnable() {
            @Override
            public void run() {
                AppEvents.getInstance().send(appContext, NOTHING, false);
            }
        };
        handler.postDelayed(pending, delayMs);
    }
}

/*
 * Holds one shared AnalyticsTracker per process, built by double-checked locking on the class, and
 * copies the appTracker field from the App that is passed in as the Context. The no-argument
 * getInstance passes null, so it only works once an earlier call with a real context has created
 * the instance.
 */
package com.telvovia.stbemu.analytics;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.a.i;
import com.telvovia.stbemu.App;

public class AnalyticsTracker {

    public Handler handler = new Handler();
    i tracker;
    private Context context;

    private volatile static AnalyticsTracker instance;

    /**
     * The context is cast to App, so any other Context type fails here with a ClassCastException.
     */
    private AnalyticsTracker(Context context) {
        this.context = context;
        App app = ((App) context);
        tracker = app.appTracker;
    }

    public static AnalyticsTracker getInstance() {
        return getInstance(null);
    }

    public static AnalyticsTracker getInstance(Context context) {
        // The volatile field is read once into a local so the fast path costs a single volatile
        // read. The second read inside the lock catches a thread that created the instance while
        // this one was waiting.
        AnalyticsTracker analyticsTracker = instance;
        if (analyticsTracker == null) {
            synchronized (AnalyticsTracker.class) {
                analyticsTracker = instance;
                if (analyticsTracker == null) {
                    analyticsTracker = new AnalyticsTracker(context);
                    instance = analyticsTracker;
                }
            }
        }

        if (analyticsTracker.context == null) {
            throw new IllegalStateException("Context not set");
        }

        return analyticsTracker;
    }
}

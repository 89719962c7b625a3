/*
 * Process-wide singleton that reports events to Crashlytics Answers. logMediaPlayer records the
 * media player of the current profile, read from the injected settings manager. The static
 * logPortalUrl needs no instance: it schedules a hit through AnalyticsTracker and logs the URL as
 * a custom event.
 */
package com.telvovia.stbemu.security;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.analytics.AnalyticsTracker;
import com.telvovia.stbemu.analytics.SendHitTask;
import com.telvovia.stbemu.app.ComponentHolder;

public class Analytics {
    public Context context;
    protected SettingsManager tracker;
    /**
     * volatile lets the double-checked locking in create() hand other threads a fully built
     * instance.
     */
    private static volatile Analytics instance;

    public static Analytics getInstance() {
        return create(App.getInstance());
    }

    /**
     * The context is used only for the first instance; later calls return that instance whatever
     * context they pass.
     */
    private static Analytics create(final Context context) {
        Analytics res = instance;
        if (res == null) {
            synchronized (Analytics.class) {
                res = instance;
                if (res == null) {
                    res = new Analytics(context);
                    instance = res;
                }
            }
        }
        return res;
    }

    private Analytics(final Context context) {
        // Injection runs before any log call can use tracker, so ComponentHolder.component must
        // already be set when the first instance is created.
        ComponentHolder.component.inject(this);
        this.context = context;
    }

    public final void logMediaPlayer() {
        Answers.getInstance().logCustom(new CustomEvent("Media Player")
                .putCustomAttribute("Media player", tracker.currentProfile.getMediaPlayer()));
    }

    public static void logPortalUrl(final String url) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        // The hit is posted to the tracker's handler with a 500 ms delay, while the Answers event
        // is logged at once on the calling thread.
        analyticsTracker.handler.postDelayed(SendHitTask.create(analyticsTracker, url), 500L);
        Answers.getInstance().logCustom(new CustomEvent("Portal URL")
                .putCustomAttribute("url", url));
    }
}

/*
 * A Runnable that, when run, builds a value from f_2.a_2 holding one screen name and passes it to
 * the tracker field of the given AnalyticsTracker. The private constructor leaves create() as the
 * only way to build one.
 */
package com.telvovia.stbemu.analytics;

import com.google.android.gms.a.f_2;
import com.google.android.gms.a.i;
import com.google.android.gms.a.o;

public final class SendHitTask implements Runnable {

    private final AnalyticsTracker tracker;
    private final String screenName;

    private SendHitTask(AnalyticsTracker tracker, String screenName) {
        this.tracker = tracker;
        this.screenName = screenName;
    }

    public static Runnable create(AnalyticsTracker tracker, String screenName) {
        return new SendHitTask(tracker, screenName);
    }

    @Override
    public final void run() {
        // The tracker is read when the task runs, not when it is created, so the task uses
        // whatever the field holds at that moment.
        i appTracker = tracker.tracker;
        f_2.c_2<f_2.a_2> builder = new f_2.a_2();
        builder.a(o.a("&cd", 1), screenName);
        appTracker.a(((f_2.a_2) builder).a());
    }
}

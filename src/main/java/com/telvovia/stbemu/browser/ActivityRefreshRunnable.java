/*
 * Wraps a call to the activity's refresh() in a Runnable, so the refresh can run later on whatever
 * thread runs the Runnable.
 */
package com.telvovia.stbemu.browser;

import com.telvovia.stbemu.activities.MainActivity;

final class ActivityRefreshRunnable implements Runnable {

    private final MainActivity activity;

    private ActivityRefreshRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static Runnable create(MainActivity mainActivity) {
        return new ActivityRefreshRunnable(mainActivity);
    }

    @Override
    public final void run() {
        activity.refresh();
    }
}

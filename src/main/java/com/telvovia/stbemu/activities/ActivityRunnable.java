/*
 * Runnable bound to one MainActivity; when run, it passes that activity to
 * MainActivity.lambda$startStbServices$4, and create is the only way to build one.
 */
package com.telvovia.stbemu.activities;

final class ActivityRunnable implements Runnable {
    private final MainActivity activity;

    private ActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new ActivityRunnable(activity);
    }

    @Override
    public void run() {
        MainActivity.lambda$startStbServices$4(this.activity);
    }
}

/*
 * Runs when a task's stop timer fires at stopTime and calls stop on that task, which cancels a
 * pending start and ends the recording.
 */
package com.telvovia.stbemu.pvr;

import timber.log.Timber;

final class StopTimerRunnable implements Runnable {

    private final RecordTask task;

    private StopTimerRunnable(RecordTask task) {
        this.task = task;
    }

    public static Runnable create(RecordTask task) {
        return new StopTimerRunnable(task);
    }

    @Override
    public final void run() {
        Timber.d("Stop timer!");
        task.stop();
    }

}

/*
 * Stateless singleton Runnable that only writes a debug log message when run, so the one shared
 * instance is reused.
 */
package com.telvovia.ffmpeg;

import timber.log.Timber;

final class MissingInputTask implements Runnable {
    private static final MissingInputTask INSTANCE = new MissingInputTask();

    public static Runnable getInstance() {
        return INSTANCE;
    }

    private MissingInputTask() {
    }

    @Override
    public final void run() {
        Timber.d("Input for track %s not found!");
    }
}

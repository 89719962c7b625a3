package com.appbrain.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Part of the stand-in of the AppBrain SDK (not served): an AsyncTask-like task. {@link #doInBackground()}
 * runs on one background thread shared by all tasks, one task after the other, and
 * {@link #onPostExecute(Object)} then gets its result on the main thread.
 */
public abstract class BackgroundTask {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "AppBrain background");
            thread.setDaemon(true);
            return thread;
        }
    });

    protected abstract Object doInBackground();

    protected void onPostExecute(Object result) {
    }

    public final void execute(Void... params) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Object result = doInBackground();
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
    }
}

package com.telvovia.stbemu.player.ui;

import android.content.Context;

/**
 * Controls the remote-control service: stop it, start it, and restart it after its settings
 * change.
 */
public interface ContextHook {
    void onCreate();

    /**
     * Starting an Android service needs a Context, so one is passed in.
     */
    void start(Context context);

    void updateService(Context context);
}

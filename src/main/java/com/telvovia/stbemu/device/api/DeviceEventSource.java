/*
 * Device actions: run a named command, which reports success as a boolean, or start an activity
 * from an Intent.
 */
package com.telvovia.stbemu.device.api;

import android.content.Intent;

public interface DeviceEventSource {
    boolean runCommand(String action);
    void startActivity(Intent event);
}

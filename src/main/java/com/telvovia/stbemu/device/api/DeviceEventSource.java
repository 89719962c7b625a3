package com.telvovia.stbemu.device.api;

import android.content.Intent;

/**
 * Pairs a canHandle test on an action string with dispatch of an Intent.
 */
public interface DeviceEventSource {
    boolean canHandle(String action);
    void dispatch(Intent event);
}

/*
 * UI operations for the firmware: progress and toast display, opening settings, posting a
 * Runnable, attaching an Activity, and fetching the profile and menu button views wrapped in d_2.
 */
package com.telvovia.stbemu.device.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.b.a.d_2;

public interface FirmwareEventSource {
    void showProgress(Context context, int textRes);
    void showToast(Context context, String text);
    void hideProgress();
    d_2<View> getProfileButton();
    d_2<View> getMenuButton();
    void attach(Activity activity);
    void openSettings();
    void post2(Runnable command);
}

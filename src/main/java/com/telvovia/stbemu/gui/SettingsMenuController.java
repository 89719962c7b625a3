/*
 * A ProgressPresenter that opens AppSettings and exposes the profile and menu buttons of the
 * attached MainActivity. attach stores the activity in a WeakReference, so this controller does
 * not keep it alive. Until attach runs, the reference holds null and the button getters pass null
 * to d_2.b.
 */
package com.telvovia.stbemu.gui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.b.a.d_2;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.system.impl.ProgressPresenter;

import java.lang.ref.WeakReference;

public final class SettingsMenuController extends ProgressPresenter {

    WeakReference<MainActivity> activityRef = new WeakReference<>(null);

    public SettingsMenuController(Context context, DeviceState resources) {
        super(context, resources);
    }

    @Override
    public void openSettings() {
        // The context may not be an Activity, and Android throws when a non-Activity context
        // starts an activity without FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, AppSettings.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void attach(Activity activity) {
        // The cast accepts only a MainActivity; any other Activity throws ClassCastException.
        activityRef = new WeakReference<>((MainActivity) activity);
    }

    private d_2<MainActivity> getActivityOptional() {
        // Reads the reference on each call, so a replaced or collected activity shows up
        // immediately.
        return d_2.b(activityRef.get());
    }

    @Override
    public d_2<View> getProfileButton() {
        return getActivityOptional().a(ProfileButtonGetter.getInstance());
    }

    @Override
    public d_2<View> getMenuButton() {
        return getActivityOptional().a(MenuButtonGetter.getInstance());
    }

}

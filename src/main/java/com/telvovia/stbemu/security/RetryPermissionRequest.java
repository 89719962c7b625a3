/*
 * Runnable that calls ActivityCompat.requestPermissions again with the activity, permission array
 * and request code captured at creation. PermissionHelper attaches it to the snackbar's retry
 * button, so the result reaches that activity's onRequestPermissionsResult under the same code.
 */
package com.telvovia.stbemu.security;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

final class RetryPermissionRequest implements Runnable {

    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;

    private RetryPermissionRequest(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    static Runnable create(Activity activity, String[] permissions, int requestCode) {
        return new RetryPermissionRequest(activity, permissions, requestCode);
    }

    @Override
    public final void run() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

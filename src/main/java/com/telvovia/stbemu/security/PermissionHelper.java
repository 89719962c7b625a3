/*
 * Runtime permission support for Android M and later. A static table maps request codes to storage
 * permission sets; checkPermissions2 looks up a set, checks each entry, and if any is missing
 * either shows a top-anchored snackbar whose 'Try again' action re-requests through
 * RetryPermissionRequest, or requests directly. The outcome arrives later in the activity's
 * onRequestPermissionsResult, where isGranted reads the grant array. Below M the table stays empty
 * and checks return true.
 */
package com.telvovia.stbemu.security;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import timber.log.Timber;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public final class PermissionHelper {

    /**
     * Filled only by the static block on M and later; callers must pass a code present here (1 or
     * 2).
     */
    private static final HashMap<Integer, String[]> PERMISSIONS_BY_REQUEST = new HashMap<>();

    /**
     * Checks the storage permissions for the given request code and requests them if not granted
     *
     * @return true if permission is deemed to be satisfied, false otherwise
     */
    public static boolean checkPermissions2(final Activity activity, final int requestCode, final int messageResId) {
        Timber.d("checkPermissions(%s, %d)", activity, requestCode);

        boolean permissionsOk = true;

        // Before M, permissions are granted at install time, so true is returned without any
        // lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String[] permissions = PERMISSIONS_BY_REQUEST.get(requestCode);

            for (String permission : permissions) {
                // && short-circuits, so after the first denied permission the rest go unchecked;
                // the result is true only if all are granted.
                permissionsOk = permissionsOk &&
                        (ContextCompat.checkSelfPermission(activity, permission) == PERMISSION_GRANTED);
            }

            if (!permissionsOk) {
                Timber.d("Permission is not granted. Requesting...");
                // The rationale check covers only READ_EXTERNAL_STORAGE, which both permission
                // sets contain.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Timber.d("shouldShowRequestPermissionRationale()");

                    final String msg = activity.getString(messageResId);
                    // The retry requests the whole set with the same code, so the result reaches
                    // the same onRequestPermissionsResult branch.
                    final Runnable runnable =
                            RetryPermissionRequest.create(activity, permissions, requestCode);

                    showSnackBar(activity, msg, "Try again", runnable);
                } else {
                    Timber.d("requestPermissions()");
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
            } else {
                Timber.d("Permission is already granted");
            }
        }

        // false means a prompt or request is pending and the caller must wait for the permission
        // result callback.
        return permissionsOk;
    }

    private static void showSnackBar(Activity activity, String message, String actionText, Runnable action) {
        Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), message, Snackbar.LENGTH_INDEFINITE);
        View.OnClickListener listener = RunnableClickListener.create(action);
        // An empty action text gives a snackbar without a button.
        if (TextUtils.isEmpty(actionText)) {
            snackbar.setAction(null, null);
        } else {
            snackbar.setAction(actionText, listener);
        }

        // Show the snackbar at the top of the screen
        View snackbarView = snackbar.getView();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        snackbarView.setLayoutParams(layoutParams);
        // Replaces LENGTH_INDEFINITE so the bar hides itself after 8000 ms.
        snackbar.setDuration(8000);

        // Hand the snackbar over to the manager, which shows it or queues it behind the current one
        snackbar.show();
    }

    public static boolean isGranted(int[] grantResults) {
        // Only the first entry is read; an empty array, as from a cancelled request, counts as not
        // granted.
        return grantResults.length > 0
                && grantResults[0] == PERMISSION_GRANTED;
    }

    static {
        // Code 1 asks for read and write storage, code 2 for read only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PERMISSIONS_BY_REQUEST.put(1, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
            PERMISSIONS_BY_REQUEST.put(2, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            });
        }
    }

}

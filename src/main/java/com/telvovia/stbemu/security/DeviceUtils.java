package com.telvovia.stbemu.security;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBSettings;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Static helpers the screens share: messages and dialogs, the settings password, the portal
 * reload, device facts and small reflection and stream reads.
 */
public final class DeviceUtils {

    /** Runs once the user is let through (no password set, or the right one given). */
    public interface DialogCallback {
        void onConfirmed();
    }

    private DeviceUtils() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, String title, String message, boolean cancelable) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showDialog(Context context, String title, String message) {
        showMessage(context, title, message, true);
    }

    /**
     * With settings_password_protection on, asks for settings_password and runs the callback only
     * when it matches; otherwise runs it at once.
     */
    public static void requestAccess(Context context, DialogCallback callback) {
        final DBSettings settings = SettingsManager.getInstance().settings;
        // Protection counts as off when the flag is null or false, or when no password is saved,
        // so an empty password never locks the settings.
        if (settings.settings_password_protection == null || !settings.settings_password_protection
                || settings.settings_password == null || settings.settings_password.isEmpty()) {
            callback.onConfirmed();
            return;
        }
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(context).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The callback runs only on an exact, case-sensitive match. A wrong entry
                    // shows the error and the dialog closes, so access must be asked again.
                    if (settings.settings_password.equals(input.getText().toString())) {
                        callback.onConfirmed();
                    } else {
                        showMessage(context, context.getString(com.ok2.store.is.the.best.R.string.msg_error));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public static void reloadPortal(MainActivity activity) {
        activity.refresh();
    }

    /** Applies the app language saved in the settings. */
    public static void applyLanguage() {
        App.getInstance().applyLocale();
    }

    /** Tells the activity that opened the settings that they changed. */
    public static void notifySettingsChanged(Activity activity) {
        if (activity != null) {
            // A null activity, as from a detached fragment, is skipped.
            activity.setResult(Activity.RESULT_OK);
        }
    }

    public static void onPageLoadFinished(Context context) {
        Timber.d("Page load finished");
    }

    /** Deletes the HTTP cache folder. */
    public static void clearCache(Context context) {
        deleteRecursive(new File(context.getCacheDir(), "http"));
    }

    private static void deleteRecursive(File file) {
        // listFiles gives null for a plain file or a missing path, so the recursion stops there. A
        // delete that fails is ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    public static void runWithContext(Context context, Runnable task) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(task);
        } else {
            // runOnUiThread runs at once when already on the UI thread, while the Handler post
            // always runs later.
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static Object getFieldValue(Field field, Object target) throws IllegalAccessException {
        field.setAccessible(true);
        return field.get(target);
    }

    /** Reads a static field by name; throws IllegalArgumentException when there is none. */
    public static Object getFieldValue(Class<?> type, String name) {
        try {
            Field field = type.getField(name);
            // Only public fields are found, inherited ones included. An instance field read with a
            // null target throws a NullPointerException, which is not wrapped.
            return field.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String readStream(InputStream stream) throws IOException {
        try {
            return IOUtils.toString(stream, "UTF-8");
        } finally {
            // The stream is closed even when the read fails.
            stream.close();
        }
    }

    public static String readRawResource(int id) {
        try {
            return readStream(App.getInstance().getResources().openRawResource(id));
        } catch (IOException e) {
            Timber.w(e);
            // An unreadable resource gives an empty string instead of an exception.
            return "";
        }
    }

    public static Display getWindowManager(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /** True when the navigation keys are drawn on screen (the real size is larger than the usable one). */
    public static boolean hasSoftKeys(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // Either dimension counts. For example, a real size of 1920x1080 and a usable size of
        // 1920x1008 gives true.
        return real.widthPixels > usable.widthPixels || real.heightPixels > usable.heightPixels;
    }

    /** 0 phone, 1 tablet, 2 TV or other. */
    public static int getDeviceType(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return 2;
        }
        // A TV always gives 2. Otherwise a smallest width of 600dp or more gives 1, so 600 gives 1
        // and 599 gives 0.
        return configuration.smallestScreenWidthDp >= 600 ? 1 : 0;
    }
}

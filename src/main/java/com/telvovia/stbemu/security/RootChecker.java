/*
 * Heuristic root detection that returns true at the first sign found: build tags containing
 * test-keys, a Superuser.apk file in /system/app, or a which su command that prints output. It
 * returns false only when all checks fail or throw.
 */
package com.telvovia.stbemu.security;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import timber.log.Timber;

public final class RootChecker {

    public static boolean isDeviceRooted() {
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) return true;

        // A failure while checking the file is logged and treated as absent, so detection goes on.
        try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) return true;
        } catch (Exception e) {
            Timber.w(e);
        }

        // Checked in order, stopping at the first command that finds su.
        return canExecute("/system/xbin/which su")
                || canExecute("/system/bin/which su")
                || canExecute("which su");
    }

    private static boolean canExecute(String command) {
        // Returns true when the command starts and prints at least one line.
        Process process = null;
        try {
            // exec splits the string on whitespace, so which receives su as its argument.
            process = Runtime.getRuntime().exec(command);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // which prints a path only when it finds su, so any first line means found.
            return in.readLine() != null;
        } catch (Exception e) {
            Timber.w(e);
        } finally {
            // The process is destroyed whether or not reading succeeded.
            if (process != null) process.destroy();
        }

        // Reached only when exec or readLine throws.
        return false;
    }
}

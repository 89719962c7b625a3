package com.telvovia.stbemu.security;

import android.os.Build;

import g.a.a_2;

import java.io.File;

public final class RootChecker {

    public static boolean isDeviceRooted() {
        String buildTags = Build.TAGS;
        // A build signed with test keys counts as rooted without the file or command checks below.
        if (buildTags != null && buildTags.contains("test-keys")) return true;

        try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) return true;
        } catch (Exception e) {
            a_2.c(e);
        }

        // Checked in order, stopping at the first command that starts.
        return canExecute("/system/xbin/which su")
                || canExecute("/system/bin/which su")
                || canExecute("which su");
    }

    private static boolean canExecute(String command) {
        // Returns true whenever exec starts a process, whatever its output or exit code.
        try {
            Runtime.getRuntime().exec(command);
            return true;
        } catch (Exception e) {
            a_2.c(e);
        }

        return false;
    }
}

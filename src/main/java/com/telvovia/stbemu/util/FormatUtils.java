package com.telvovia.stbemu.util;

import java.util.Locale;

/**
 * Formats numbers for display, e.g. the sizes in the update download's progress text.
 */
public final class FormatUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FormatUtils() {
    }

    /**
     * A byte count in the largest unit that keeps the value at 1 or more, with one decimal
     * ("512 B", "1.5 MB"); a negative count (size unknown) gives "?".
     */
    public static String formatSize(long bytes) {
        if (bytes < 0) {
            return "?";
        }
        // Counts under 1024 stay whole, with no decimal, for example "512 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = 0;
        // The loop stops at TB, so 2^50 bytes gives "1024.0 TB" rather than running past the end
        // of UNITS.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator. For example, 1572864 gives "1.5 MB".
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}

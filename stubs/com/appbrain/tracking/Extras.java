package com.appbrain.tracking;

/**
 * Part of the stand-in of the AppBrain SDK (not served): reads one value from a click's extras, a
 * query string such as {@code as=1&x=y}.
 */
final class Extras {

    private Extras() {
    }

    /** The value of {@code key}, or null if the extras are null or lack it. */
    static String get(String extras, String key) {
        if (extras == null) {
            return null;
        }
        for (String pair : extras.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }
}

package com.google.android.gms.a;

/**
 * Stand-in for the shrunk Google Analytics v4 helper (play-services-analytics is not served) that
 * names an indexed hit parameter: {@code a("&cd", 1)} is {@code "&cd1"}, the first custom dimension.
 */
public final class o {

    private o() {
    }

    public static String a(String prefix, int index) {
        return prefix + index;
    }
}

package com.google.android.gms.a;

import java.util.Map;

/**
 * Stand-in for the shrunk name of Google Analytics v4's {@code Tracker} (play-services-analytics is
 * not served): {@code a(key, value)} = set, {@code a(hit)} = send, {@code a(boolean)}/{@code b(boolean)}
 * and field {@code a} are the enable switches the app turns on. Hits are dropped: nothing is sent or
 * stored.
 */
public class i {

    /** Switch set by the app; the stand-in ignores it. */
    public boolean a;

    i() {
    }

    /** Tracker.set: dropped. */
    public void a(String key, String value) {
    }

    /** Tracker.send: the hit is dropped. */
    public void a(Map<String, String> hit) {
    }

    /** An enable switch: ignored. */
    public void a(boolean enabled) {
    }

    /** An enable switch: ignored. */
    public void b(boolean enabled) {
    }
}

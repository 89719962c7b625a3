package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the shrunk name of Google Analytics v4's {@code HitBuilders} (play-services-analytics
 * is not served): {@code c_2} is {@code HitBuilder} ({@code a(name, value)} = set, {@code a()} =
 * build), {@code a_2} is {@code ScreenViewBuilder}. A built hit is a plain parameter map, which the
 * stand-in {@link i} drops.
 */
public class f_2 {

    private f_2() {
    }

    /** HitBuilder */
    public static class c_2<T extends c_2> {

        private final Map<String, String> params = new HashMap<String, String>();

        /** HitBuilder.set */
        @SuppressWarnings("unchecked")
        public final T a(String name, String value) {
            params.put(name, value);
            return (T) this;
        }

        /** HitBuilder.build */
        public Map<String, String> a() {
            return new HashMap<String, String>(params);
        }
    }

    /** ScreenViewBuilder */
    public static class a_2 extends c_2<a_2> {

        public a_2() {
            a("&t", "screenview");
        }
    }
}

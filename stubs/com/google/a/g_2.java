package com.google.a;

import com.google.a.b.d_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Adapter for the shrunk name of {@code com.google.gson.GsonBuilder} (Gson 2.8.9): {@code a()} =
 * create. Field {@code a} is the builder's excluder settings ({@link d_2}); a real GsonBuilder
 * does the work, with excludeFieldsWithoutExposeAnnotation() when {@code a.e} is set.
 */
public final class g_2 {

    /** The excluder settings (Gson's GsonBuilder.excluder). */
    public d_2 a = new d_2();

    /** GsonBuilder.create */
    public Gson a() {
        // Only requireExpose carries over from field a.
        GsonBuilder builder = new GsonBuilder();
        if (a != null && a.e) {
            builder.excludeFieldsWithoutExposeAnnotation();
        }
        return builder.create();
    }
}

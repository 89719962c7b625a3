package com.google.a;

import com.google.a.b.d_2;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Adapter for the shrunk name of {@code com.google.gson.GsonBuilder} (Gson 2.8.9): {@code a()} =
 * create. Field {@code a} is the builder's excluder settings ({@link d_2}); a real GsonBuilder
 * does the work, with excludeFieldsWithoutExposeAnnotation() when {@code a.e} is set. The Gson it
 * makes writes the shrunk tree types ({@link k}) as the JSON they hold, and reads them back.
 */
public final class g_2 {

    /** The excluder settings (Gson's GsonBuilder.excluder). */
    public d_2 a = new d_2();

    /** GsonBuilder.create */
    public f_2 a() {
        return new f_2(real().create());
    }

    /** The real builder with these settings. */
    GsonBuilder real() {
        GsonBuilder builder = new GsonBuilder();
        if (a != null && a.e) {
            builder.excludeFieldsWithoutExposeAnnotation();
        }
        builder.registerTypeHierarchyAdapter(k.class, new TreeAdapter());
        return builder;
    }

    /** Writes a shrunk tree value as the JSON it holds and reads JSON back into one. */
    private static final class TreeAdapter implements JsonSerializer<k>, JsonDeserializer<k> {

        @Override
        public JsonElement serialize(k src, Type typeOfSrc, JsonSerializationContext context) {
            return src.element;
        }

        @Override
        public k deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return k.wrap(json);
        }
    }
}

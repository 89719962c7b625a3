package com.google.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Adapter for the shrunk name of {@code com.google.gson.Gson} (Gson 2.8.9). It wraps a real Gson,
 * which does the work: {@code b(object)} = toJson, {@code a(json, type)} = fromJson,
 * {@code a(object)} = toJsonTree (as the shrunk tree types {@link k}).
 */
public final class f_2 {

    final Gson gson;

    /** A Gson with the default settings (new Gson()), plus the shrunk tree types. */
    public f_2() {
        this(new g_2().real().create());
    }

    f_2(Gson gson) {
        this.gson = gson;
    }

    /** Gson.toJson */
    public String b(Object src) {
        return gson.toJson(src);
    }

    /** Gson.fromJson(String, Class) */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** Gson.fromJson(String, Type) */
    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** Gson.toJsonTree */
    public k a(Object src) {
        return k.wrap(gson.toJsonTree(src));
    }
}

package com.google.a;

import com.google.gson.JsonPrimitive;

/**
 * Adapter for the shrunk name of {@code com.google.gson.JsonPrimitive} (Gson 2.8.9), holding a
 * real JsonPrimitive.
 */
public final class p extends k {

    public p(String string) {
        this(new JsonPrimitive(string));
    }

    public p(Number number) {
        this(new JsonPrimitive(number));
    }

    p(JsonPrimitive primitive) {
        super(primitive);
    }
}

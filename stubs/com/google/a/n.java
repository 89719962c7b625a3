package com.google.a;

import com.google.gson.JsonObject;

/**
 * Adapter for the shrunk name of {@code com.google.gson.JsonObject} (Gson 2.8.9), holding a real
 * JsonObject: {@code a(name, value)} = add.
 */
public final class n extends k {

    public n() {
        this(new JsonObject());
    }

    n(JsonObject object) {
        super(object);
    }

    /** JsonObject.add */
    public void a(String property, k value) {
        ((JsonObject) element).add(property, value == null ? null : value.element);
    }
}

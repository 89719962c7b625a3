package com.google.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Adapter for the shrunk name of {@code com.google.gson.JsonElement} (Gson 2.8.9): it holds a real
 * JsonElement, which does the work ({@code toString()} gives its JSON). Subclasses {@link n}
 * (JsonObject) and {@link p} (JsonPrimitive).
 */
public class k {

    final JsonElement element;

    k(JsonElement element) {
        this.element = element;
    }

    /** The shrunk type for a real element. */
    static k wrap(JsonElement element) {
        if (element instanceof JsonObject) {
            return new n((JsonObject) element);
        }
        if (element instanceof JsonPrimitive) {
            return new p((JsonPrimitive) element);
        }
        return new k(element);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof k && element.equals(((k) obj).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}

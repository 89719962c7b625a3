package com.google.a.b;

/**
 * Adapter for the shrunk name of {@code com.google.gson.internal.Excluder} (Gson 2.8.9), as the
 * shrunk GsonBuilder ({@code com.google.a.g_2}) holds it: field {@code e} = requireExpose,
 * {@code a()} = clone. The real GsonBuilder applies it (excludeFieldsWithoutExposeAnnotation) when
 * it builds the Gson; the real Excluder then does the excluding.
 */
public final class d_2 implements Cloneable {

    /** Only fields with {@code @Expose} are written and read. */
    public boolean e;

    /** Excluder.clone */
    public d_2 a() {
        try {
            return (d_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

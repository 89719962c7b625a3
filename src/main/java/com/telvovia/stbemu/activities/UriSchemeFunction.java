/*
 * A single shared function object whose method a returns the scheme of a URI input.
 */
package com.telvovia.stbemu.activities;

import java.net.URI;

/**
 * Maps a {@link URI} to its scheme.
 */
final class UriSchemeFunction implements com.b.a.a.c_2 {
    private static final UriSchemeFunction INSTANCE = new UriSchemeFunction();

    private UriSchemeFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        // Input that is not a URI throws ClassCastException; a URI with no scheme gives null.
        return ((URI) input).getScheme();
    }
}

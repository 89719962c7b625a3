/*
 * Stateless singleton used by AppModule to turn a matched firmware entry into its descriptor.
 */
package com.telvovia.stbemu.ui.di;

import java.util.Map;

// Maps a map entry to its value.
final class EntryValueFunction implements com.b.a.a.c_2 {
    private static final EntryValueFunction instance = new EntryValueFunction();

    private EntryValueFunction(){};

    public static com.b.a.a.c_2 instance() {
        return instance;
    }

    @Override
    public final Object a(Object entry) {
        // A non-entry argument throws ClassCastException.
        return ((Map.Entry)entry).getValue();
    }
}

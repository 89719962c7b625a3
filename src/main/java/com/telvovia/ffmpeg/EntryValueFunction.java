/*
 * Stateless singleton function that returns the value of the Map.Entry it is given; any other
 * argument makes the cast throw.
 */
package com.telvovia.ffmpeg;

import com.b.a.a.c_2;

import java.util.Map;

final class EntryValueFunction implements c_2 {
    private static final EntryValueFunction INSTANCE = new EntryValueFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private EntryValueFunction() {
    }

    @Override
    public final Object a(final Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}

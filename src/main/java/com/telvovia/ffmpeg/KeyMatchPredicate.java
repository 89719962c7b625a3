/*
 * Predicate that is true when the key of a Map.Entry, unboxed as an int, equals the given key; a
 * null key throws NullPointerException.
 */
package com.telvovia.ffmpeg;

import com.b.a.a.e_2;

import java.util.Map;

final class KeyMatchPredicate implements e_2 {
    private final int expectedKey;

    @Override
    public final boolean a(final Object entry) {
        return this.expectedKey == (int) ((Map.Entry) entry).getKey();
    }

    KeyMatchPredicate(final int expectedKey) {
        this.expectedKey = expectedKey;
    }
}

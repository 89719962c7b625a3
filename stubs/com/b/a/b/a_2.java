package com.b.a.b;

import com.annimon.stream.internal.Compat;

/**
 * Adapter for the shrunk name of annimon stream's {@code internal.Compat} (com.annimon:stream
 * 1.2.1): {@code a(length, array)} is {@code newArray(length, array)}.
 */
public final class a_2 {

    private a_2() {
    }

    @SafeVarargs
    public static <E> E[] a(int length, E... array) {
        return Compat.newArray(length, array);
    }
}

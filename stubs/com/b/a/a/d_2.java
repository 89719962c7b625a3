package com.b.a.a;

import com.annimon.stream.function.IntFunction;

/**
 * Adapter for the shrunk name of annimon stream's {@code IntFunction} (com.annimon:stream 1.2.1):
 * {@code a(value)} is {@code apply(value)}; the library calls it through apply.
 */
public interface d_2<R> extends IntFunction<R> {

    R a(int value);

    @Override
    default R apply(int value) {
        return a(value);
    }
}

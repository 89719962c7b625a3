package com.b.a.a;

import com.annimon.stream.function.Function;

/**
 * Adapter for the shrunk name of annimon stream's {@code Function} (com.annimon:stream 1.2.1):
 * {@code a(t)} is {@code apply(t)}; the library calls it through apply.
 */
public interface c_2<T, R> extends Function<T, R> {

    R a(T t);

    @Override
    default R apply(T t) {
        return a(t);
    }
}

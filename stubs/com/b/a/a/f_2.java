package com.b.a.a;

import com.annimon.stream.function.Supplier;

/**
 * Adapter for the shrunk name of annimon stream's {@code Supplier} (com.annimon:stream 1.2.1):
 * {@code a()} is {@code get()}; the library calls it through get.
 */
public interface f_2<T> extends Supplier<T> {

    T a();

    @Override
    default T get() {
        return a();
    }
}

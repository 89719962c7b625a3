package com.b.a.a;

import com.annimon.stream.function.BiConsumer;

/**
 * Adapter for the shrunk name of annimon stream's {@code BiConsumer} (com.annimon:stream 1.2.1):
 * {@code a(t, u)} is {@code accept(t, u)}; the library calls it through accept.
 */
public interface a_2<T, U> extends BiConsumer<T, U> {

    void a(T t, U u);

    @Override
    default void accept(T t, U u) {
        a(t, u);
    }
}

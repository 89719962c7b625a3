package com.b.a.a;

import com.annimon.stream.function.Consumer;

/**
 * Adapter for the shrunk name of annimon stream's {@code Consumer} (com.annimon:stream 1.2.1):
 * {@code a(t)} is {@code accept(t)}; the library calls it through accept.
 */
public interface b_2<T> extends Consumer<T> {

    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}

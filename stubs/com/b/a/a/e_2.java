package com.b.a.a;

import com.annimon.stream.function.Predicate;

/**
 * Adapter for the shrunk name of annimon stream's {@code Predicate} (com.annimon:stream 1.2.1):
 * {@code a(t)} is {@code test(t)}; the library calls it through test.
 */
public interface e_2<T> extends Predicate<T> {

    boolean a(T t);

    @Override
    default boolean test(T t) {
        return a(t);
    }
}

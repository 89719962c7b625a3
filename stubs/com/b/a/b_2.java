package com.b.a;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;

import java.util.List;

/**
 * Adapter for the shrunk name of annimon stream's {@code Collectors} (com.annimon:stream 1.2.1):
 * {@code a()} is {@code toList()}.
 */
public final class b_2 {

    private b_2() {
    }

    public static <T> Collector<T, ?, List<T>> a() {
        return Collectors.toList();
    }
}

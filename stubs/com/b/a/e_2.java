package com.b.a;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the shrunk name of annimon stream's {@code Stream} (com.annimon:stream 1.2.1).
 * It wraps a real Stream, which does the work; field {@code a} is the stream's iterator, as the
 * shrunk class had it. Names: static {@code a(..)} = of; {@code a(Predicate)} = filter,
 * {@code a(Function)} = map, {@code a(Consumer)} = peek, {@code a(long)} = skip,
 * {@code a(Collector)} = collect, {@code b(Function)} = flatMap, {@code b(Consumer)} = forEach,
 * {@code b()} = toList, {@code c()} = findFirst.
 */
public final class e_2<T> {

    /** The iterator the stream reads from. */
    public final Iterator<? extends T> a;

    private final Stream<T> stream;

    private e_2(Stream<T> stream) {
        this.stream = stream;
        this.a = stream.iterator();
    }

    /** Wraps a real Stream. */
    static <T> e_2<T> wrap(Stream<T> stream) {
        return new e_2<>(stream);
    }

    /** Stream.of(Iterable) */
    public static <T> e_2<T> a(Iterable<? extends T> iterable) {
        return new e_2<>(Stream.<T>of(iterable));
    }

    /** Stream.of(Map) */
    public static <K, V> e_2<Map.Entry<K, V>> a(Map<K, V> map) {
        return new e_2<>(Stream.of(map));
    }

    /** Stream.of(T...) */
    @SafeVarargs
    public static <T> e_2<T> a(T... items) {
        return new e_2<>(Stream.of(items));
    }

    /** Stream.filter */
    public e_2<T> a(Predicate<? super T> predicate) {
        return new e_2<>(stream.filter(predicate));
    }

    /** Stream.map */
    public <R> e_2<R> a(Function<? super T, ? extends R> mapper) {
        return new e_2<>(stream.<R>map(mapper));
    }

    /** Stream.peek */
    public e_2<T> a(Consumer<? super T> action) {
        return new e_2<>(stream.peek(action));
    }

    /** Stream.skip */
    public e_2<T> a(long n) {
        return new e_2<>(stream.skip(n));
    }

    /** Stream.collect */
    public <R, A> R a(Collector<? super T, A, R> collector) {
        return stream.collect(collector);
    }

    /** Stream.flatMap; the mapper may give this adapter or a real Stream. */
    @SuppressWarnings("unchecked")
    public <R> e_2<R> b(final Function<? super T, ?> mapper) {
        return new e_2<>(stream.<R>flatMap(new Function<T, Stream<? extends R>>() {
            @Override
            public Stream<? extends R> apply(T value) {
                Object result = mapper.apply(value);
                // Any other non-null result fails with ClassCastException here; annimon's own
                // flatMap takes only a mapper that gives a Stream.
                return result instanceof e_2 ? ((e_2<R>) result).stream : (Stream<R>) result;
            }
        }));
    }

    /** Stream.forEach */
    public void b(Consumer<? super T> action) {
        stream.forEach(action);
    }

    /** Stream.toList */
    public List<T> b() {
        return stream.toList();
    }

    /** Stream.findFirst */
    public d_2<T> c() {
        return d_2.wrap(stream.findFirst());
    }
}

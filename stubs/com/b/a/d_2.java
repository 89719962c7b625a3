package com.b.a;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.Supplier;

/**
 * Adapter for the shrunk name of annimon stream's {@code Optional} (com.annimon:stream 1.2.1).
 * It wraps a real Optional, which does the work; field {@code a} is the value (null when empty),
 * as the shrunk class had it. Names: static {@code a()} = empty, {@code a(x)} = of,
 * {@code b(x)} = ofNullable; {@code a(Function)} = map, {@code a(Predicate)} = filter,
 * {@code a(Consumer)} = ifPresent, {@code a(Supplier)} = orElseGet, {@code b()} = get,
 * {@code c()} = isPresent, {@code c(x)} = orElse, {@code d()} = stream; one caller uses the real
 * name ifPresent.
 */
public final class d_2<T> {

    private static final d_2<?> EMPTY = new d_2<>(Optional.empty());

    /** The value, or null when empty. */
    public final T a;

    private final Optional<T> optional;

    private d_2(Optional<T> optional) {
        this.optional = optional;
        this.a = optional.orElse(null);
    }

    /** Wraps a real Optional. */
    static <T> d_2<T> wrap(Optional<T> optional) {
        return optional.isPresent() ? new d_2<>(optional) : d_2.<T>a();
    }

    /** Optional.empty */
    @SuppressWarnings("unchecked")
    public static <T> d_2<T> a() {
        return (d_2<T>) EMPTY;
    }

    /** Optional.of */
    public static <T> d_2<T> a(T value) {
        return new d_2<>(Optional.of(value));
    }

    /** Optional.ofNullable */
    public static <T> d_2<T> b(T value) {
        return wrap(Optional.ofNullable(value));
    }

    /** Optional.map */
    public <R> d_2<R> a(Function<? super T, ? extends R> mapper) {
        return wrap(optional.<R>map(mapper));
    }

    /** Optional.filter */
    public d_2<T> a(Predicate<? super T> predicate) {
        return wrap(optional.filter(predicate));
    }

    /** Optional.ifPresent */
    public void a(Consumer<? super T> consumer) {
        optional.ifPresent(consumer);
    }

    /** Optional.ifPresent under its real name, as RemoteControlManager calls it. */
    public void ifPresent(Consumer<? super T> consumer) {
        optional.ifPresent(consumer);
    }

    /** Optional.orElseGet */
    public T a(Supplier<? extends T> other) {
        return optional.orElseGet(other);
    }

    /** Optional.get */
    public T b() {
        return optional.get();
    }

    /** Optional.isPresent */
    public boolean c() {
        return optional.isPresent();
    }

    /** Optional.orElse */
    public T c(T other) {
        return optional.orElse(other);
    }

    /** Optional.stream */
    public e_2<T> d() {
        return e_2.wrap(optional.stream());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof d_2 && optional.equals(((d_2<?>) obj).optional);
    }

    @Override
    public int hashCode() {
        return optional.hashCode();
    }

    @Override
    public String toString() {
        return optional.toString();
    }
}

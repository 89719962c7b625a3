package b.b.e.e.a;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableMap} (rxjava 2.2.21), inlined by the decompiler:
 * hands on to the public {@code Flowable.map}.
 */
public final class g_2<T, R> extends b.b.c_2<R> {
    public g_2(b.b.c_2<T> source, b.b.d.f_2<? super T, ? extends R> mapper) {
        super(source.map(mapper));
    }
}

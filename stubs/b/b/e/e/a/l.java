package b.b.e.e.a;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableOnBackpressureLatest} (rxjava 2.2.21), inlined
 * by the decompiler: hands on to the public {@code Flowable.onBackpressureLatest}.
 */
public final class l<T> extends b.b.c_2<T> {
    public l(b.b.c_2<T> source) {
        super(source.onBackpressureLatest());
    }
}

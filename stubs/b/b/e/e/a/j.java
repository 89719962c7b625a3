package b.b.e.e.a;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableOnBackpressureDrop} (rxjava 2.2.21), inlined by
 * the decompiler: hands on to the public {@code Flowable.onBackpressureDrop}.
 */
public final class j<T> extends b.b.c_2<T> {
    public j(b.b.c_2<T> source) {
        super(source.onBackpressureDrop());
    }
}

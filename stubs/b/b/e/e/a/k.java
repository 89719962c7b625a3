package b.b.e.e.a;

import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableOnBackpressureError} (rxjava 2.2.21), inlined by
 * the decompiler. Flowable has no public operator for it, so it hands on to that library class.
 */
public final class k<T> extends b.b.c_2<T> {
    public k(b.b.c_2<T> source) {
        super(new FlowableOnBackpressureError<>(source));
    }
}

package b.b.e.e.a;

import io.reactivex.BackpressureStrategy;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableFromObservable} (rxjava 2.2.21), which the
 * decompiler inlined from Observable.toFlowable: a shrunk Flowable of the observable's items without
 * backpressure, handed on to {@code toFlowable(BackpressureStrategy.MISSING)}.
 */
public final class e_2<T> extends b.b.c_2<T> {
    public e_2(io.reactivex.Observable<T> source) {
        super(source.toFlowable(BackpressureStrategy.MISSING));
    }
}

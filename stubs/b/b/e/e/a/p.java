package b.b.e.e.a;

import java.util.List;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableToListSingle} (rxjava 2.2.21), inlined by the
 * decompiler: a shrunk Single handed on to the public {@code Flowable.toList}.
 */
public final class p<T> extends b.b.m<List<T>> {
    public p(b.b.c_2<T> source) {
        super(source.toList());
    }
}

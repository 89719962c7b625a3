package b.b.e.e.a;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableTake} (rxjava 2.2.21), inlined by the decompiler,
 * which dropped its count argument; the only caller keeps the first 8 (it checks that count just
 * before). Hands on to the public {@code Flowable.take}.
 */
public final class o<T> extends b.b.c_2<T> {
    /** The count the caller takes. */
    static final long COUNT = 8L;

    public o(b.b.c_2<T> source) {
        super(source.take(COUNT));
    }
}

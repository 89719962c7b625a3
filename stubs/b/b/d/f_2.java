package b.b.d;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.functions.Function} (rxjava 2.2.21 does the work).
 * The code implements {@code a}; RxJava calls {@code apply}, which hands on to it.
 */
public interface f_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return a(t);
    }
}

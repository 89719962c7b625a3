package b.b.d;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.functions.Predicate} (rxjava 2.2.21 does the work).
 * The code implements {@code a}; RxJava calls {@code test}, which hands on to it.
 */
public interface h<T> extends io.reactivex.functions.Predicate<T> {
    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return a(t);
    }
}

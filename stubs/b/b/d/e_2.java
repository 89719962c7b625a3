package b.b.d;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.functions.Consumer} (rxjava 2.2.21 does the work).
 * The code implements {@code a}; RxJava calls {@code accept}, which hands on to it.
 */
public interface e_2<T> extends io.reactivex.functions.Consumer<T> {
    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}

package b.b.d;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.functions.Action} (rxjava 2.2.21 does the work).
 * The code implements {@code a}; RxJava calls {@code run}, which hands on to it.
 */
public interface a_2 extends io.reactivex.functions.Action {
    void a() throws Exception;

    @Override
    default void run() throws Exception {
        a();
    }
}

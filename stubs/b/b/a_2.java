package b.b;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.BackpressureStrategy} (rxjava 2.2.21). The shrinker
 * turned the enum into int constants (ordinal + 1: MISSING 1, ERROR 2, BUFFER 3, DROP 4, LATEST 5);
 * the code only reads BUFFER, and {@link g_2$1} maps these constants to Observable.toFlowable's cases.
 */
public final class a_2 {
    public static final int BUFFER$2b037b2f = 3;

    private a_2() {
    }
}

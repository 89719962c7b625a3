package b.b;

/**
 * The switch map javac made for RxJava 2's {@code io.reactivex.Observable.toFlowable} (synthetic
 * {@code Observable$1}, rxjava 2.2.21), kept by the decompiler. Index: a {@link a_2} constant minus 1
 * (the strategy's ordinal); value: the case in toFlowable (1 DROP, 2 LATEST, 3 MISSING, 4 ERROR,
 * 0 = default, which is BUFFER).
 */
public final class g_2$1 {
    public static final int[] a = {3, 4, 0, 1, 2};

    private g_2$1() {
    }
}

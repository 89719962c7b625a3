package b.b.e.b;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Shrunk name of RxJava 2's internal {@code io.reactivex.internal.functions.ObjectHelper} (rxjava
 * 2.2.21 does the work), left by the decompiler in inlined operators: {@code a(object, message)} is
 * requireNonNull.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}

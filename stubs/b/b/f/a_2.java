package b.b.f;

import b.b.c_2;
import b.b.m;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.plugins.RxJavaPlugins} (rxjava 2.2.21 does the
 * work), left by the decompiler around inlined operators: {@code a(flowable)} and {@code a(single)}
 * are onAssembly, giving the result back under its shrunk type.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> c_2<T> a(c_2<T> source) {
        return c_2.of(RxJavaPlugins.onAssembly(source));
    }

    public static <T> m<T> a(m<T> source) {
        return m.of(RxJavaPlugins.onAssembly(source));
    }
}

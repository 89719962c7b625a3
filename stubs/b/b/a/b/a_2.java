package b.b.a.b;

import b.b.l;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shrunk name of RxAndroid 2.1.1's {@code io.reactivex.android.schedulers.AndroidSchedulers}
 * (RxAndroid does the work): {@code a()} is mainThread.
 */
public final class a_2 {
    private a_2() {
    }

    public static l a() {
        return l.of(AndroidSchedulers.mainThread());
    }
}

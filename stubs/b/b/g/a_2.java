package b.b.g;

import b.b.l;

import io.reactivex.schedulers.Schedulers;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.schedulers.Schedulers} (rxjava 2.2.21 does the work):
 * {@code a()} computation, {@code b()} io, {@code c()} newThread (c runs the two blocking ffmpeg
 * stream readers side by side, which single() could not).
 */
public final class a_2 {
    private a_2() {
    }

    public static l a() {
        return l.of(Schedulers.computation());
    }

    public static l b() {
        return l.of(Schedulers.io());
    }

    public static l c() {
        return l.of(Schedulers.newThread());
    }
}

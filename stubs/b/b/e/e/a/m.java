package b.b.e.e.a;

import java.util.concurrent.TimeUnit;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableSampleTimed} (rxjava 2.2.21; the class between
 * OnBackpressureLatest and Take in the shrunk order), inlined by the decompiler, which dropped its
 * period argument. It hands on to the public {@code Flowable.sample(period, unit, scheduler)}; the
 * period is not in the code, so {@link #PERIOD} (in the caller's unit) is chosen here.
 */
public final class m<T> extends b.b.c_2<T> {
    /** Sampling period, in the unit the caller passes. */
    static final long PERIOD = 500L;

    public m(b.b.c_2<T> source, TimeUnit unit, b.b.l scheduler) {
        super(source.sample(PERIOD, unit, scheduler));
    }
}

package b.b.e.e.a;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableSampleTimed} (rxjava 2.2.21; the class between
 * OnBackpressureLatest and Take in the shrunk order), inlined by the decompiler, which dropped its
 * period argument. It is a real Flowable that hands subscribers on to the public
 * {@code Flowable.sample(period, unit, scheduler)}; the period is not in the code, so
 * {@link #PERIOD} (in the caller's unit) is chosen here.
 */
public final class m<T> extends Flowable<T> {
    /** Sampling period, in the unit the caller passes. */
    static final long PERIOD = 500L;

    private final Flowable<T> sampled;

    public m(Flowable<T> source, TimeUnit unit, Scheduler scheduler) {
        sampled = source.sample(PERIOD, unit, scheduler);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        sampled.subscribe(subscriber);
    }
}

package b.b;

import b.b.b.b_2;
import b.b.d.a_2;
import b.b.d.e_2;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.Flowable} (rxjava 2.2.21 does the work). It is a real
 * Flowable that hands subscribers on to the wrapped source; the shrunk operator names hand on to the
 * real operators: static {@code a(Iterable)} fromIterable, {@code b()} onBackpressureBuffer,
 * {@code b(scheduler)} subscribeOn, {@code a(scheduler)} observeOn, {@code a(next, error, complete,
 * subscribe)} subscribe.
 */
public class c_2<T> extends Flowable<T> {
    private final Publisher<T> source;

    protected c_2(Publisher<T> source) {
        this.source = source;
    }

    /** The real flowable under this shrunk type (itself if it already is one). */
    public static <T> c_2<T> of(Publisher<T> source) {
        return source instanceof c_2 ? (c_2<T>) source : new c_2<>(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    public static <T> c_2<T> a(Iterable<? extends T> source) {
        return of(Flowable.fromIterable(source));
    }

    public final c_2<T> b() {
        return of(onBackpressureBuffer());
    }

    public final c_2<T> b(l scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final c_2<T> a(l scheduler) {
        return of(observeOn(scheduler));
    }

    public final b_2 a(e_2<? super T> onNext, e_2<? super Throwable> onError, a_2 onComplete,
            e_2<? super Subscription> onSubscribe) {
        return b_2.of(subscribe(onNext, onError, onComplete, onSubscribe));
    }
}

package b.b;

import b.b.b.b_2;
import b.b.d.a_2;
import b.b.d.e_2;
import b.b.d.f_2;
import b.b.d.h;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.Observable} (rxjava 2.2.21 does the work). It is a
 * real Observable that hands observers on to the wrapped source, so it goes wherever the code passes
 * it to RxJava, and {@link #of} puts a real one under this type. The shrunk names hand on to the real
 * methods:
 * static {@code a(i_2)} create, {@code a(Iterable)} fromIterable, {@code a(array)} fromArray,
 * {@code a(Throwable)} error, {@code a(item)} just;
 * {@code a(scheduler)} observeOn, {@code b(scheduler)} subscribeOn, {@code b(f_2)} map,
 * {@code a(f_2)} flatMap, {@code a(h)} filter, {@code a(e_2)} doOnNext, {@code b(e_2)} doOnSubscribe,
 * {@code a(a_2)} doOnDispose, {@code c(e_2)}, {@code b(e_2, e_2)} and {@code a(e_2, e_2, a_2)}
 * subscribe, {@code a(e_2, e_2)} blockingSubscribe, and the four-callback {@code a} the decompiler
 * left of doOnEach (next, error, complete, after terminate).
 * (No anonymous classes here: {@code g_2$1} is a class of its own.)
 */
public class g_2<T> extends Observable<T> implements j<T> {
    private final ObservableSource<T> source;

    protected g_2(ObservableSource<T> source) {
        this.source = source;
    }

    /** The real observable under this shrunk type (itself if it already is one). */
    public static <T> g_2<T> of(ObservableSource<T> source) {
        return source instanceof g_2 ? (g_2<T>) source : new g_2<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public static <T> g_2<T> a(i_2<T> source) {
        return of(Observable.create(source));
    }

    public static <T> g_2<T> a(Iterable<? extends T> source) {
        return of(Observable.fromIterable(source));
    }

    public static <T> g_2<T> a(T[] items) {
        return of(Observable.fromArray(items));
    }

    public static <T> g_2<T> a(Throwable error) {
        return of(Observable.<T>error(error));
    }

    public static <T> g_2<T> a(T item) {
        return of(Observable.just(item));
    }

    public final g_2<T> a(l scheduler) {
        return of(observeOn(scheduler));
    }

    public final g_2<T> b(l scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final <R> g_2<R> b(f_2<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final <R> g_2<R> a(f_2<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    public final g_2<T> a(h<? super T> predicate) {
        return of(filter(predicate));
    }

    public final g_2<T> a(e_2<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    public final g_2<T> b(e_2<? super b_2> onSubscribe) {
        return of(doOnSubscribe(d -> onSubscribe.a(b_2.of(d))));
    }

    public final g_2<T> a(a_2 onDispose) {
        return of(doOnDispose(onDispose));
    }

    public final b_2 c(e_2<? super T> onNext) {
        return b_2.of(subscribe(onNext));
    }

    public final b_2 b(e_2<? super T> onNext, e_2<? super Throwable> onError) {
        return b_2.of(subscribe(onNext, onError));
    }

    public final void a(e_2<? super T> onNext, e_2<? super Throwable> onError) {
        blockingSubscribe(onNext, onError);
    }

    public final b_2 a(e_2<? super T> onNext, e_2<? super Throwable> onError, a_2 onComplete) {
        return b_2.of(subscribe(onNext, onError, onComplete));
    }

    public final g_2<T> a(e_2<? super T> onNext, e_2<? super Throwable> onError, a_2 onComplete,
            a_2 onAfterTerminate) {
        return of(doOnNext(onNext).doOnError(onError).doOnComplete(onComplete)
                .doAfterTerminate(onAfterTerminate));
    }
}

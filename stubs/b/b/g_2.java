package b.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.Observable} (rxjava 2.2.21 does the work), kept for
 * the one call that can't name a public real method: the four-callback {@code a} is Observable's
 * private doOnEach (next, error, complete, after terminate), which the decompiler left where it
 * inlined the public doOnEach(Consumer). It is a real Observable that hands observers on to the
 * wrapped source, and {@link #of} puts a real one under this type.
 */
public class g_2<T> extends Observable<T> {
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

    public final g_2<T> a(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Action onAfterTerminate) {
        return of(doOnNext(onNext).doOnError(onError).doOnComplete(onComplete)
                .doAfterTerminate(onAfterTerminate));
    }
}

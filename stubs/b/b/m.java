package b.b;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * Shrunk name (assumed; the code never writes it) of RxJava 2's {@code io.reactivex.Single}
 * (rxjava 2.2.21 does the work). It is a real Single that hands subscribers on to the wrapped
 * source; {@code a()} is blockingGet.
 */
public class m<T> extends Single<T> {
    private final SingleSource<T> source;

    protected m(SingleSource<T> source) {
        this.source = source;
    }

    /** The real single under this shrunk type (itself if it already is one). */
    public static <T> m<T> of(SingleSource<T> source) {
        return source instanceof m ? (m<T>) source : new m<>(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public final T a() {
        return blockingGet();
    }
}

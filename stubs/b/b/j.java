package b.b;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.ObservableSource} (rxjava 2.2.21 does the work):
 * {@code a(observer)} is subscribe.
 */
public interface j<T> extends ObservableSource<T> {
    default void a(Observer<? super T> observer) {
        subscribe(observer);
    }
}

package b.b;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.ObservableEmitter} (rxjava 2.2.21 does the work):
 * {@code a(value)} is onNext, {@code a(Throwable)} is onError, {@code m_()} is onComplete and
 * {@code b()} is isDisposed. {@link #of} wraps the emitter RxJava hands to {@link i_2}.
 */
public interface h_2<T> extends ObservableEmitter<T> {
    default void a(T value) {
        onNext(value);
    }

    default void a(Throwable error) {
        onError(error);
    }

    default void m_() {
        onComplete();
    }

    default boolean b() {
        return isDisposed();
    }

    /** The real emitter under this shrunk type (itself if it already is one). */
    static <T> h_2<T> of(final ObservableEmitter<T> emitter) {
        if (emitter instanceof h_2) {
            return (h_2<T>) emitter;
        }
        return new h_2<T>() {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void setDisposable(Disposable d) {
                emitter.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                emitter.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public ObservableEmitter<T> serialize() {
                return emitter.serialize();
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return emitter.tryOnError(t);
            }
        };
    }
}

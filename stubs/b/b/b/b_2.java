package b.b.b;

import io.reactivex.disposables.Disposable;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.disposables.Disposable} (rxjava 2.2.21 does the
 * work): {@code a()} is dispose, {@code b()} is isDisposed. {@link #of} wraps a real Disposable.
 */
public interface b_2 extends Disposable {
    default void a() {
        dispose();
    }

    default boolean b() {
        return isDisposed();
    }

    /** The real disposable under this shrunk type (itself if it already is one). */
    static b_2 of(final Disposable disposable) {
        if (disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}

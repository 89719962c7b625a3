package b.b;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.ObservableOnSubscribe} (rxjava 2.2.21 does the
 * work). The code implements {@code a}; RxJava calls {@code subscribe}, which hands on to it with
 * the emitter under its shrunk type {@link h_2}.
 */
public interface i_2<T> extends ObservableOnSubscribe<T> {
    void a(h_2<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        a(h_2.of(emitter));
    }
}

package b.b.e.b;

import b.b.d.e_2;
import b.b.f_2;

import io.reactivex.Notification;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Shrunk name of RxJava 2's internal {@code io.reactivex.internal.functions.Functions} (rxjava
 * 2.2.21 does the work), left by the decompiler where it inlined Observable.doOnEach:
 * {@code a}/{@code b}/{@code c(consumer)} are notificationOnNext/OnError/OnComplete (the consumer
 * gets each notification under its shrunk type {@link f_2}); field {@code c} is EMPTY_ACTION.
 */
public final class a_2 {
    public static final b.b.d.a_2 c = Functions.EMPTY_ACTION::run;

    private a_2() {
    }

    public static <T> e_2<T> a(e_2<? super f_2<T>> onNotification) {
        Consumer<T> consumer = Functions.notificationOnNext(shrunk(onNotification));
        return consumer::accept;
    }

    public static <T> e_2<Throwable> b(e_2<? super f_2<T>> onNotification) {
        Consumer<Throwable> consumer = Functions.notificationOnError(shrunk(onNotification));
        return consumer::accept;
    }

    public static <T> b.b.d.a_2 c(e_2<? super f_2<T>> onNotification) {
        Action action = Functions.notificationOnComplete(shrunk(onNotification));
        return action::run;
    }

    private static <T> Consumer<Notification<T>> shrunk(e_2<? super f_2<T>> onNotification) {
        return notification -> onNotification.a(f_2.of(notification));
    }
}

package b.b;

import io.reactivex.Notification;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.Notification} (rxjava 2.2.21 does the work). The real
 * class is final, so this wraps one; the code only prints it.
 */
public final class f_2<T> {
    private final Notification<T> notification;

    private f_2(Notification<T> notification) {
        this.notification = notification;
    }

    /** The real notification under this shrunk type. */
    public static <T> f_2<T> of(Notification<T> notification) {
        return new f_2<>(notification);
    }

    @Override
    public String toString() {
        return notification.toString();
    }
}

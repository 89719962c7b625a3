package f.h;

import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Shrunk name of RxJava 1's {@code rx.subjects.PublishSubject} (rxjava 1.3.8 does the work): static
 * {@code a()} is create, {@code b(value)} is onNext. It is a real rx Subject that hands on to a real
 * PublishSubject.
 */
public final class a_2<T> extends Subject<T, T> {
    private final PublishSubject<T> subject;

    private a_2(final PublishSubject<T> subject) {
        super(subscriber -> subject.unsafeSubscribe(subscriber));
        this.subject = subject;
    }

    public static <T> a_2<T> a() {
        return new a_2<>(PublishSubject.<T>create());
    }

    public final void b(T value) {
        subject.onNext(value);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onCompleted() {
        subject.onCompleted();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }
}

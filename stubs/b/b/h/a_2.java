package b.b.h;

import b.b.g_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.subjects.PublishSubject} (rxjava 2.2.21 does the
 * work; the code only shows a subject made by {@code b()} that it pushes values into, and uses one
 * subject class throughout). It is a shrunk Observable and a real Observer that hand on to a real
 * PublishSubject: static {@code b()} create, {@code a_(value)} onNext, {@code a_(Throwable)} onError,
 * {@code k_()} onComplete.
 */
public final class a_2<T> extends g_2<T> implements Observer<T> {
    private final Subject<T> subject;

    private a_2(Subject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> a_2<T> b() {
        return new a_2<>(PublishSubject.<T>create());
    }

    public final void a_(T value) {
        subject.onNext(value);
    }

    public final void a_(Throwable error) {
        subject.onError(error);
    }

    public final void k_() {
        subject.onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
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
    public void onComplete() {
        subject.onComplete();
    }
}

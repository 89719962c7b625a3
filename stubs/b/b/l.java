package b.b;

import b.b.b.b_2;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Shrunk name of RxJava 2's {@code io.reactivex.Scheduler} (rxjava 2.2.21 does the work). It is a
 * real Scheduler that hands on to the wrapped one: {@code a()} is createWorker and
 * {@code a(run, delay, unit)} is scheduleDirect. {@link c} is Scheduler.Worker.
 */
public class l extends Scheduler {
    private final Scheduler scheduler;

    protected l(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** The real scheduler under this shrunk type (itself if it already is one). */
    public static l of(Scheduler scheduler) {
        return scheduler instanceof l ? (l) scheduler : new l(scheduler);
    }

    public final c a() {
        return new c(scheduler.createWorker());
    }

    public final b_2 a(Runnable run, long delay, TimeUnit unit) {
        return b_2.of(scheduler.scheduleDirect(run, delay, unit));
    }

    @Override
    public Worker createWorker() {
        return a();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }

    /**
     * Shrunk Scheduler.Worker: {@code a(run)} and {@code a(run, delay, unit)} are schedule. It hands on
     * to the real worker.
     */
    public static final class c extends Scheduler.Worker {
        private final Scheduler.Worker worker;

        c(Scheduler.Worker worker) {
            this.worker = worker;
        }

        public final b_2 a(Runnable run) {
            return b_2.of(worker.schedule(run));
        }

        public final b_2 a(Runnable run, long delay, TimeUnit unit) {
            return b_2.of(worker.schedule(run, delay, unit));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return worker.schedule(run, delay, unit);
        }

        @Override
        public long now(TimeUnit unit) {
            return worker.now(unit);
        }

        @Override
        public void dispose() {
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}

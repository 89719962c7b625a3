package b.b.e.e.a;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import org.reactivestreams.Subscription;

/**
 * Shrunk name of RxJava 2's internal {@code FlowableInternalHelper} (rxjava 2.2.21); the code uses
 * only its {@code RequestMax} consumer, {@link a_2}.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * Shrunk {@code FlowableInternalHelper.RequestMax}: requests everything on subscribe; the real
     * RequestMax does the work.
     */
    public enum a_2 implements b.b.d.e_2<Subscription> {
        INSTANCE;

        @Override
        public void a(Subscription subscription) throws Exception {
            FlowableInternalHelper.RequestMax.INSTANCE.accept(subscription);
        }
    }
}

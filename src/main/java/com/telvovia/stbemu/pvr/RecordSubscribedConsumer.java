package com.telvovia.stbemu.pvr;

/**
 * Runs on subscription; it emits executing state and starts the stop timer from the current stop
 * time.
 */
final class RecordSubscribedConsumer implements b.b.d.e_2<Object> {

    private final RecordTask task;

    RecordSubscribedConsumer(RecordTask task) {
        this.task = task;
    }

    @Override
    public final void a(Object disposable) {
        RecordTask record = task;
        g.a.a_2.a("Record subscribed");
        record.stateSubject.a_(2);
        record.resetStopTimer();
    }

}

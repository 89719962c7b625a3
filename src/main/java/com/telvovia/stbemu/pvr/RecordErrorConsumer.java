package com.telvovia.stbemu.pvr;

/**
 * On a pipeline error, sets state 3 and error code -7, then emits -1.
 */
final class RecordErrorConsumer implements b.b.d.e_2<Throwable> {

    private final RecordTask task;

    RecordErrorConsumer(RecordTask task) {
        this.task = task;
    }

    @Override
    public final void a(Throwable throwable) {
        RecordTask record = task;
        g.a.a_2.c(throwable);
        record.state = 3;
        record.errorCode = -7;
        record.stateSubject.a_(-1);
    }

}

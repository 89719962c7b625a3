/*
 * Error handler of a recording's subscription: it logs the throwable, stores state 3 with error
 * code -7 in the task and emits -1 on its state subject.
 */
package com.telvovia.stbemu.pvr;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class RecordErrorConsumer implements Consumer<Throwable> {

    private final RecordTask task;

    RecordErrorConsumer(RecordTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Throwable throwable) {
        RecordTask record = task;
        Timber.w(throwable);
        record.state = 3;
        record.errorCode = -7;
        record.stateSubject.onNext(-1);
    }

}

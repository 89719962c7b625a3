/*
 * Runs when the recording subscription starts: it emits running state 2 on the task's subject,
 * then re-arms the stop timer from the task's current stopTime.
 */
package com.telvovia.stbemu.pvr;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class RecordSubscribedConsumer implements Consumer<Object> {

    private final RecordTask task;

    RecordSubscribedConsumer(RecordTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object disposable) {
        RecordTask record = task;
        Timber.d("Record subscribed");
        record.stateSubject.onNext(2);
        record.resetStopTimer();
    }

}

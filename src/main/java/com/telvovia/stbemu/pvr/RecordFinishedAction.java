package com.telvovia.stbemu.pvr;

import io.reactivex.functions.Action;
import timber.log.Timber;

/**
 * On completion, unless the run failed, sets state 4 with no error and emits 3 as the finished state.
 */
final class RecordFinishedAction implements Action {

    private final RecordTask task;

    RecordFinishedAction(RecordTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        RecordTask record = task;
        Timber.d("Record finished");
        // A run that failed keeps its error state and code.
        if (record.state == 3) {
            return;
        }
        record.state = 4;
        record.errorCode = 0;
        record.stateSubject.onNext(3);
    }

}

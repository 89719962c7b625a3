/*
 * Function that wraps each DBUpdate in a new Observable built from an UpdateCheckSubscriber bound
 * to the owning AppUpdater; Observable.create defers that subscriber's work until subscription.
 */
package com.telvovia.stbemu.update;

import com.telvovia.stbemu.database.DBUpdate;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class UpdateObservableWrapper implements Function {
    private final AppUpdater owner;

    @Override
    public final Object apply(Object update) {
        return Observable.create(new UpdateCheckSubscriber(this.owner, (DBUpdate)update));
    }

    UpdateObservableWrapper(AppUpdater owner) {
        this.owner = owner;
    }
}

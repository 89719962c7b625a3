package com.telvovia.stbemu.update;

import com.telvovia.stbemu.database.DBUpdate;
import io.reactivex.Observable;

final class UpdateObservableWrapper implements b.b.d.f_2 {
    private final AppUpdater owner;

    @Override
    public final Object a(Object update) {
        return Observable.create(new UpdateCheckSubscriber(this.owner, (DBUpdate)update));
    }

    UpdateObservableWrapper(AppUpdater owner) {
        this.owner = owner;
    }
}

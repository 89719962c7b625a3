package com.telvovia.stbemu.update;

import com.telvovia.stbemu.database.DBUpdate;

final class UpdateObservableWrapper implements b.b.d.f_2 {
    private final AppUpdater owner;

    @Override
    public final Object a(Object update) {
        return b.b.g_2.a(new UpdateCheckSubscriber(this.owner, (DBUpdate)update));
    }

    UpdateObservableWrapper(AppUpdater owner) {
        this.owner = owner;
    }
}

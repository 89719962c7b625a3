package com.telvovia.stbemu.update;

import com.telvovia.stbemu.database.DBUpdate;
import com.telvovia.stbemu.storage.EntityStore;

final class UpdateEntityLoader implements b.b.d.f_2 {
    private final long id;

    @Override
    public final Object a(Object store) {
        return ((EntityStore)store).findById(DBUpdate.class, Long.valueOf(this.id));
    }

    UpdateEntityLoader(long id) {
        this.id = id;
    }
}

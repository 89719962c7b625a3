/*
 * Function fixed to one id at construction; apply casts its argument to EntityStore and returns
 * findById for the DBUpdate with that id.
 */
package com.telvovia.stbemu.update;

import com.telvovia.stbemu.database.DBUpdate;
import com.telvovia.stbemu.storage.EntityStore;
import io.reactivex.functions.Function;

final class UpdateEntityLoader implements Function {
    private final long id;

    @Override
    public final Object apply(Object store) {
        return ((EntityStore)store).findById(DBUpdate.class, Long.valueOf(this.id));
    }

    UpdateEntityLoader(long id) {
        this.id = id;
    }
}

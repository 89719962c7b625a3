/*
 * Supplies the module's databaseHelper Profile to the BrowserHost injector, throwing
 * NullPointerException when it is null.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.database.Profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory {
    private final AppModule module;

    private DatabaseFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // The field is not final and is read on every call, so a reassignment shows at the next
        // injection.
        return Preconditions.checkNotNull(module.databaseHelper, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Profile> create(AppModule module) {
        return new DatabaseFactory(module);
    }
}

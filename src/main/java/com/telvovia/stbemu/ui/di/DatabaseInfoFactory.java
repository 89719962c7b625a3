/*
 * Supplies the module's DBSettings field to the BrowserHost injector, throwing
 * NullPointerException with Dagger's message when it is null.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.database.DBSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseInfoFactory implements Factory {
    private final AppModule module;

    private DatabaseInfoFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Reads the current field value on each call and keeps no result.
        return Preconditions.checkNotNull(module.database, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DBSettings> create(AppModule module) {
        return new DatabaseInfoFactory(module);
    }
}

/*
 * Adapts DatabaseMigrations.updateRcKeyIndex to the Function interface as one shared instance,
 * which DatabaseMigrations registers as its version 2 migration.
 */
package com.telvovia.stbemu.update;

import com.annimon.stream.function.Function;
import org.greenrobot.greendao.database.Database;

final class RcKeyIndexMigration implements Function<Database, Boolean> {

    private static final RcKeyIndexMigration INSTANCE = new RcKeyIndexMigration();

    private RcKeyIndexMigration() {
    }

    public static Function<Database, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Boolean apply(Database db) {
        return DatabaseMigrations.updateRcKeyIndex(db);
    }
}

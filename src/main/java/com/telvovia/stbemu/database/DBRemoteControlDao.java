/*
 * Maps RemoteControl entities to the remote_controls table through schema helpers, bind overloads
 * for parameters 1 to 3 and cursor readers for columns 0 to 2. The name is required in both SQL
 * and code, while the descriptor may be null. This DAO has no cached finder query.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class DBRemoteControlDao extends org.a.a.a_2<RemoteControl, Long> {

    public static final String TABLENAME = "remote_controls";

    private DaoSession daoSession;


    public static class Properties {
        public final static org.a.a.f_2 Id = new org.a.a.f_2(0, Long.class, "id", true, "_id");
        public final static org.a.a.f_2 Name = new org.a.a.f_2(1, String.class, "name", false, "NAME");
        /**
         * The ordinals 0 to 2 are the cursor column indices in b(Cursor) and follow the CREATE
         * TABLE column order.
         */
        public final static org.a.a.f_2 Descriptor = new org.a.a.f_2(2, String.class, "descriptor", false, "DESCRIPTOR");
    }


    public DBRemoteControlDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db) {
        // This has no IF NOT EXISTS, so the statement fails if the table already exists.
        db.execSQL("CREATE TABLE " + ("") + "\"remote_controls\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"DESCRIPTOR\" TEXT);"); // 2: descriptor
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        String sql = "DROP TABLE IF EXISTS \"remote_controls\"";
        db.execSQL(sql);
    }


    /**
     * Mirrors the SQLiteStatement overload below: the id and descriptor are skipped when null, and
     * the name is always passed at index 2.
     */
    @Override
    protected final void a(org.a.a.a.c_2 stmt, Object o) {
        RemoteControl entity = (RemoteControl) o;
        stmt.c();

        Long id = entity.id;
        if (id != null) {
            stmt.a(1, id);
        }
        // The name is passed with no null check, matching the NOT NULL column.
        stmt.a(2, entity.name);

        String descriptor = entity.descriptor;
        if (descriptor != null) {
            stmt.a(3, descriptor);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        RemoteControl entity = (RemoteControl) o;
        // The descriptor is skipped when null, so clearing first keeps a reused statement from
        // repeating the previous descriptor.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLiteStatement.bindString throws IllegalArgumentException for a null value. A
        // RemoteControl with a null name therefore fails here, before SQLite's NOT NULL check is
        // reached.
        stmt.bindString(2, entity.name);

        String descriptor = entity.descriptor;
        if (descriptor != null) {
            stmt.bindString(3, descriptor);
        }
    }

    /**
     * Returns the id, or null for a null entity or an unsaved one.
     */
    @Override
    public final Object b(Object o) {
        RemoteControl entity = (RemoteControl) o;
        return entity != null ? entity.id : null;
    }

    @Override
    public final Object b(Cursor cursor) {
        // The name column is read without isNull because it is NOT NULL. The descriptor maps SQL
        // NULL to null.
        RemoteControl entity = new RemoteControl(
                cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), // id
                cursor.getString(1), // name
                cursor.isNull(2) ? null : cursor.getString(2) // descriptor
        );
        return entity;
    }

    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
    }

    /**
     * Sets the entity's id from the rowid and returns that rowid.
     */
    @Override
    protected final Object a(Object entity, long rowId) {
        ((RemoteControl) entity).id = rowId;
        return rowId;
    }

    /**
     * After the superclass step, this attaches the session and its remoteControlDao to the entity.
     * A null session leaves myDao null.
     */
    @Override
    protected final void c(Object entity) {
        super.c(entity);

        ((RemoteControl) entity).daoSession = daoSession;
        ((RemoteControl) entity).myDao = daoSession != null ? daoSession.remoteControlDao : null;
    }

    @Override
    public final boolean a(Object entity) {
        return ((RemoteControl) entity).id != null;
    }
}

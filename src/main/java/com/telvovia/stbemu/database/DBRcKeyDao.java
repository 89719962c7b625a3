/*
 * Maps RemoteKey entities to the rc_keys table. Schema helpers, bind overloads for parameters 1 to
 * 6 and cursor readers for columns 0 to 5 follow the Properties ordinals, and
 * findByRemoteControlId returns one remote's keys through a query built once and reused. Boolean
 * fields are stored as INTEGER 1 or 0 and read back as not equal to 0. A unique index allows one
 * row per remote, key code and long-press flag.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public class DBRcKeyDao extends org.a.a.a_2<RemoteKey, Long> {

    public static final String TABLENAME = "rc_keys";

    private DaoSession daoSession;

    /**
     * Lazily built by findByRemoteControlId under a lock on this DAO, then reused for every call.
     */
    private org.a.a.d.g_2<RemoteKey> DBRC_KeysQuery;

    public static class Properties {
        public final static org.a.a.f_2 Id = new org.a.a.f_2(0, Long.class, "id", true, "_id");
        public final static org.a.a.f_2 Key = new org.a.a.f_2(1, Integer.class, "key", false, "KEY");
        public final static org.a.a.f_2 Action = new org.a.a.f_2(2, String.class, "action", false, "ACTION");
        /**
         * The two flags are Boolean in Java but INTEGER in SQL, so the bind methods and b(Cursor)
         * convert between them.
         */
        public final static org.a.a.f_2 IsLongPress = new org.a.a.f_2(3, Boolean.class, "is_long_press", false, "IS_LONG_PRESS");
        public final static org.a.a.f_2 IsDefault = new org.a.a.f_2(4, Boolean.class, "is_default", false, "IS_DEFAULT");
        public final static org.a.a.f_2 RemoteControlId = new org.a.a.f_2(5, long.class, "remoteControlId", false, "REMOTE_CONTROL_ID");
    }


    public DBRcKeyDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db) {
        // This has no IF NOT EXISTS, so calling it when rc_keys already exists makes the statement
        // fail.
        db.execSQL("CREATE TABLE " + ("") + "\"rc_keys\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" INTEGER," + // 1: key
                "\"ACTION\" TEXT," + // 2: action
                "\"IS_LONG_PRESS\" INTEGER," + // 3: is_long_press
                "\"IS_DEFAULT\" INTEGER," + // 4: is_default
                "\"REMOTE_CONTROL_ID\" INTEGER NOT NULL );"); // 5: remoteControlId

        // Example: on remote 1, key 23 with a short press and key 23 with a long press can both
        // exist, but a second short-press row for key 23 is rejected. Rows with a NULL KEY or
        // IS_LONG_PRESS are not checked against each other, since SQLite treats NULLs as distinct
        // in unique indexes.
        db.execSQL("CREATE UNIQUE INDEX " + ("") +
                "IDX_rc_keys_REMOTE_CONTROL_ID_KEY_IS_LONG_PRESS " +
                "ON rc_keys (\"REMOTE_CONTROL_ID\" ASC,\"KEY\" ASC,\"IS_LONG_PRESS\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        String sql = "DROP TABLE IF EXISTS \"rc_keys\"";
        db.execSQL(sql);
    }


    /**
     * Same values and indices as the SQLiteStatement overload below, including the 1/0 encoding of
     * the two flags.
     */
    @Override
    protected final void a(org.a.a.a.c_2 stmt, Object o) {
        RemoteKey entity = (RemoteKey) o;
        stmt.c();

        Long id = entity.id;
        if (id != null) {
            stmt.a(1, id);
        }

        Integer key = entity.key;
        if (key != null) {
            stmt.a(2, key);
        }

        String action = entity.action;
        if (action != null) {
            stmt.a(3, action);
        }

        Boolean is_long_press = entity.is_long_press;
        if (is_long_press != null) {
            // true is stored as 1 and false as 0. A null flag stays unbound rather than defaulting
            // to false.
            stmt.a(4, is_long_press ? 1L : 0L);
        }

        Boolean is_default = entity.is_default;
        if (is_default != null) {
            stmt.a(5, is_default ? 1L : 0L);
        }
        stmt.a(6, entity.remoteControlId);
    }

    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        RemoteKey entity = (RemoteKey) o;
        // Null fields are skipped, so clearing first keeps a reused statement from binding an
        // earlier entity's values.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            // A null id stays NULL, so SQLite assigns the rowid.
            stmt.bindLong(1, id);
        }

        Integer key = entity.key;
        if (key != null) {
            stmt.bindLong(2, key);
        }

        String action = entity.action;
        if (action != null) {
            stmt.bindString(3, action);
        }

        Boolean is_long_press = entity.is_long_press;
        if (is_long_press != null) {
            // This encoding must match the getShort(3) != 0 decoding in b(Cursor); changing one
            // side alone flips or breaks the flag.
            stmt.bindLong(4, is_long_press ? 1L : 0L);
        }

        Boolean is_default = entity.is_default;
        if (is_default != null) {
            stmt.bindLong(5, is_default ? 1L : 0L);
        }
        // remoteControlId is bound without a null check to match the NOT NULL column.
        stmt.bindLong(6, entity.remoteControlId);
    }

    /**
     * Returns the key, or null for a null entity or an unsaved one.
     */
    @Override
    public final Object b(Object o) {
        RemoteKey entity = (RemoteKey) o;
        return entity != null ? entity.id : null;
    }

    @Override
    public final Object b(Cursor cursor) {
        // Any non-zero stored flag reads back as true, and NULL reads back as null. Column 5 is
        // read with no null check because it is NOT NULL.
        RemoteKey entity = new RemoteKey(
                cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), // id
                cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1)), // key
                cursor.isNull(2) ? null : cursor.getString(2), // action
                cursor.isNull(3) ? null : Boolean.valueOf(cursor.getShort(3) != 0), // is_long_press
                cursor.isNull(4) ? null : Boolean.valueOf(cursor.getShort(4) != 0), // is_default
                cursor.getLong(5) // remoteControlId
        );
        return entity;
    }

    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
    }

    /**
     * Copies the rowid into the entity's id and returns it, so the entity knows its key after an
     * insert.
     */
    @Override
    protected final Object a(Object entity, long rowId) {
        ((RemoteKey) entity).id = rowId;
        return rowId;
    }

    /**
     * After the superclass step, this gives the entity this session and its rcKeyDao, or a null
     * myDao when there is no session.
     */
    @Override
    protected final void c(Object entity) {
        super.c(entity);

        ((RemoteKey) entity).daoSession = daoSession;
        ((RemoteKey) entity).myDao = daoSession != null ? daoSession.rcKeyDao : null;
    }

    @SuppressWarnings("unchecked")
    public List<RemoteKey> findByRemoteControlId(long remoteControlId) {
        // Only the one-time build of the shared query is synchronized.
        synchronized (this) {
            if (DBRC_KeysQuery == null) {
                org.a.a.d.h queryBuilder = org.a.a.d.h.a(this);
                queryBuilder.a(Properties.RemoteControlId.a(null));
                DBRC_KeysQuery = queryBuilder.a();
            }
        }
        org.a.a.d.g_2 query = DBRC_KeysQuery.b();
        query.c(0, remoteControlId);
        return query.c();
    }

    @Override
    public final boolean a(Object entity) {
        // A null id means the entity has no key yet.
        return ((RemoteKey) entity).id != null;
    }
}

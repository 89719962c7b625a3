/*
 * Maps DBUpdate entities to and from the "updates" SQLite table. Rows go out through the two
 * binder methods, which write the nine fields at 1-based statement positions. They come back
 * through b(Cursor), which reads the same fields from 0-based columns in createTable order. A row
 * id passed to a(Object, long) is written into the entity as its key, and c(Object) gives each
 * entity the shared DaoSession and that session's update DAO.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "updates".
*/
public class DBUpdateDao extends org.a.a.a_2<DBUpdate, Long> {

    public static final String TABLENAME = "updates";

    private DaoSession daoSession;

    
    /**
     * The first number of each entry is the column position; it matches the index comments in
     * createTable and the cursor column read in b(Cursor), so reordering one without the others
     * mixes fields up.
     */
    public static class Properties {
        public final static org.a.a.f_2 id = new org.a.a.f_2(0, Long.class, "id", true, "_id");
        public final static org.a.a.f_2 versionId = new org.a.a.f_2(1, Integer.class, "version_id", false, "VERSION_ID");
        public final static org.a.a.f_2 versionName = new org.a.a.f_2(2, String.class, "version_name", false, "VERSION_NAME");
        public final static org.a.a.f_2 hash = new org.a.a.f_2(3, String.class, "hash", false, "HASH");
        public final static org.a.a.f_2 updateSize = new org.a.a.f_2(4, Integer.class, "update_size", false, "UPDATE_SIZE");
        public final static org.a.a.f_2 flavor = new org.a.a.f_2(5, String.class, "flavor", false, "FLAVOR");
        public final static org.a.a.f_2 platforms = new org.a.a.f_2(6, String.class, "platforms", false, "PLATFORMS");
        public final static org.a.a.f_2 isIgnored = new org.a.a.f_2(7, Boolean.class, "is_ignored", false, "IS_IGNORED");
        public final static org.a.a.f_2 createdAt = new org.a.a.f_2(8, Long.class, "created_at", false, "CREATED_AT");
    }

    public DBUpdateDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }
    

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which leaves an
        // existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is an alias of SQLite's rowid, so a row stored with a NULL id
        // gets a fresh id from SQLite; the boolean IS_IGNORED lives in an INTEGER column holding 1
        // or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"updates\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VERSION_ID\" INTEGER," + // 1: versionId
                "\"VERSION_NAME\" TEXT," + // 2: versionName
                "\"HASH\" TEXT," + // 3: hash
                "\"UPDATE_SIZE\" INTEGER," + // 4: updateSize
                "\"FLAVOR\" TEXT," + // 5: flavor
                "\"PLATFORMS\" TEXT," + // 6: platforms
                "\"IS_IGNORED\" INTEGER," + // 7: isIgnored
                "\"CREATED_AT\" INTEGER);"); // 8: createdAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        String sql = "DROP TABLE IF EXISTS \"updates\"";
        db.execSQL(sql);
    }
    
    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        DBUpdate entity = (DBUpdate) o;
        // Clearing first makes every field skipped below for being null go in as SQL NULL, rather
        // than keeping a value bound for an earlier entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            // Statement positions are 1-based while property indexes are 0-based, so each field
            // goes to its index plus one: versionId, index 1, binds at 2.
            stmt.bindLong(1, id);
        }
 
        Integer versionId = entity.version_id;
        if (versionId != null) {
            stmt.bindLong(2, versionId);
        }
 
        String versionName = entity.version_name;
        if (versionName != null) {
            stmt.bindString(3, versionName);
        }
 
        String hash = entity.hash;
        if (hash != null) {
            stmt.bindString(4, hash);
        }
 
        Integer updateSize = entity.update_size;
        if (updateSize != null) {
            stmt.bindLong(5, updateSize);
        }
 
        String flavor = entity.flavor;
        if (flavor != null) {
            stmt.bindString(6, flavor);
        }
 
        String platforms = entity.platforms;
        if (platforms != null) {
            stmt.bindString(7, platforms);
        }
 
        Boolean isIgnored = entity.is_ignored;
        if (isIgnored != null) {
            // Stored as 1 for true and 0 for false; b(Cursor) turns any nonzero value back into
            // true.
            stmt.bindLong(8, isIgnored ? 1L: 0L);
        }
 
        Long createdAt = entity.created_at;
        if (createdAt != null) {
            stmt.bindLong(9, createdAt);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void a(org.a.a.a.c_2 stmt, Object o) {
        // Binds the same fields at the same positions and with the same null skipping as the
        // SQLiteStatement version above, so a column change must be made in both.
        DBUpdate entity = (DBUpdate) o;
        stmt.c();
 
        Long id = entity.id;
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer versionId = entity.version_id;
        if (versionId != null) {
            stmt.a(2, versionId);
        }
 
        String versionName = entity.version_name;
        if (versionName != null) {
            stmt.a(3, versionName);
        }
 
        String hash = entity.hash;
        if (hash != null) {
            stmt.a(4, hash);
        }
 
        Integer updateSize = entity.update_size;
        if (updateSize != null) {
            stmt.a(5, updateSize);
        }
 
        String flavor = entity.flavor;
        if (flavor != null) {
            stmt.a(6, flavor);
        }
 
        String platforms = entity.platforms;
        if (platforms != null) {
            stmt.a(7, platforms);
        }
 
        Boolean isIgnored = entity.is_ignored;
        if (isIgnored != null) {
            stmt.a(8, isIgnored ? 1L: 0L);
        }
 
        Long createdAt = entity.created_at;
        if (createdAt != null) {
            stmt.a(9, createdAt);
        }
    }

    /**
     * Runs the base handling first, then gives the entity the session and the session's update
     * DAO; with no session both links end up null.
     */
    @Override
    protected final void c(Object o) {
        DBUpdate entity = (DBUpdate) o;
        super.c(entity);
        DaoSession session = this.daoSession;
        entity.daoSession = session;
        entity.myDao = session != null ? session.updateDao : null;
    }

    /** @inheritdoc */
    @Override
    public final Object a(Cursor cursor) {
        // Column 0 holds the key; a NULL there yields a null key rather than 0.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** @inheritdoc */
    @Override
    public final Object b(Cursor cursor) {
        // Arguments follow the column order of createTable, and each column is checked with isNull
        // first so SQL NULL becomes a Java null instead of 0 or false.
        DBUpdate entity = new DBUpdate( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : cursor.getInt(1), // versionId
            cursor.isNull(2) ? null : cursor.getString(2), // versionName
            cursor.isNull(3) ? null : cursor.getString(3), // hash
            cursor.isNull(4) ? null : cursor.getInt(4), // updateSize
            cursor.isNull(5) ? null : cursor.getString(5), // flavor
            cursor.isNull(6) ? null : cursor.getString(6), // platforms
            cursor.isNull(7) ? null : cursor.getShort(7) != 0, // isIgnored
            cursor.isNull(8) ? null : cursor.getLong(8) // createdAt
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Object a(Object o, long rowId) {
        DBUpdate entity = (DBUpdate) o;
        // The given row id is copied into the entity and returned as its key: a row id of 42
        // leaves entity.id at 42.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object b(Object o) {
        DBUpdate entity = (DBUpdate) o;
        // A null entity has no key, so null is returned instead of failing on the field read.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean a(Object o) {
        DBUpdate entity = (DBUpdate) o;
        // True once an id is set, whether by hand or from a row id; the entity passed in must not
        // be null.
        return entity.id != null;
    }
    
}

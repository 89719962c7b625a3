/*
 * Maps DBUpdateSettings rows of the "update_settings" table, which hold update-check flags, check
 * timestamps and install day and time strings. Three of the eight fields are booleans stored as
 * INTEGER 1 or 0 and read back with nonzero meaning true. Every field, the id included, may be
 * NULL and maps to a Java null. The binders write fields at 1-based positions, b(Cursor) reads
 * them at 0-based columns in createTable order, and c(Object) links each entity to the shared
 * session and its settings DAO.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "update_settings".
*/
public class DBUpdateSettingsDao extends org.a.a.a_2<DBUpdateSettings, Long> {

    public static final String TABLENAME = "update_settings";

    private DaoSession daoSession;

    
    /**
     * Entry numbers are column positions shared by createTable, both binders and b(Cursor);
     * timeToInstall, last at 7, binds at statement position 8.
     */
    public static class Properties {
        public final static org.a.a.f_2 id = new org.a.a.f_2(0, Long.class, "id", true, "_id");
        public final static org.a.a.f_2 autoCheckUpdates = new org.a.a.f_2(1, Boolean.class, "auto_check_updates", false, "AUTO_CHECK_UPDATES");
        public final static org.a.a.f_2 lastCheckTimestamp = new org.a.a.f_2(2, Long.class, "last_check_timestamp", false, "LAST_CHECK_TIMESTAMP");
        public final static org.a.a.f_2 nextCheckTimestamp = new org.a.a.f_2(3, Long.class, "next_check_timestamp", false, "NEXT_CHECK_TIMESTAMP");
        public final static org.a.a.f_2 useRoot = new org.a.a.f_2(4, Boolean.class, "use_root", false, "USE_ROOT");
        public final static org.a.a.f_2 autoUpdateEnabled = new org.a.a.f_2(5, Boolean.class, "auto_update_enabled", false, "AUTO_UPDATE_ENABLED");
        public final static org.a.a.f_2 daysToInstall = new org.a.a.f_2(6, String.class, "days_to_install", false, "DAYS_TO_INSTALL");
        public final static org.a.a.f_2 timeToInstall = new org.a.a.f_2(7, String.class, "time_to_install", false, "TIME_TO_INSTALL");
    }


    public DBUpdateSettingsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }
    

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // An empty prefix gives a plain CREATE TABLE, which fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column besides _id is nullable, and _id as INTEGER PRIMARY KEY takes SQLite's
        // rowid when stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"update_settings\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AUTO_CHECK_UPDATES\" INTEGER," + // 1: autoCheckUpdates
                "\"LAST_CHECK_TIMESTAMP\" INTEGER," + // 2: lastCheckTimestamp
                "\"NEXT_CHECK_TIMESTAMP\" INTEGER," + // 3: nextCheckTimestamp
                "\"USE_ROOT\" INTEGER," + // 4: useRoot
                "\"AUTO_UPDATE_ENABLED\" INTEGER," + // 5: autoUpdateEnabled
                "\"DAYS_TO_INSTALL\" TEXT," + // 6: daysToInstall
                "\"TIME_TO_INSTALL\" TEXT);"); // 7: timeToInstall
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        String sql = "DROP TABLE IF EXISTS \"update_settings\"";
        db.execSQL(sql);
    }
    
    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        DBUpdateSettings entity = (DBUpdateSettings) o;
        // Clearing first turns each null field skipped below into SQL NULL instead of a value left
        // from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean autoCheckUpdates = entity.auto_check_updates;
        if (autoCheckUpdates != null) {
            // true binds 1 and false binds 0, while null is skipped and stays NULL, so all three
            // states survive a round trip through b(Cursor).
            stmt.bindLong(2, autoCheckUpdates ? 1L: 0L);
        }
 
        Long lastCheckTimestamp = entity.last_check_timestamp;
        if (lastCheckTimestamp != null) {
            // Timestamps are stored exactly as given; this class does no unit conversion.
            stmt.bindLong(3, lastCheckTimestamp);
        }
 
        Long nextCheckTimestamp = entity.next_check_timestamp;
        if (nextCheckTimestamp != null) {
            stmt.bindLong(4, nextCheckTimestamp);
        }
 
        Boolean useRoot = entity.use_root;
        if (useRoot != null) {
            stmt.bindLong(5, useRoot ? 1L: 0L);
        }
 
        Boolean autoUpdateEnabled = entity.auto_update_enabled;
        if (autoUpdateEnabled != null) {
            stmt.bindLong(6, autoUpdateEnabled ? 1L: 0L);
        }
 
        String daysToInstall = entity.days_to_install;
        if (daysToInstall != null) {
            // Day and time strings are stored as text with no check on their form.
            stmt.bindString(7, daysToInstall);
        }
 
        String timeToInstall = entity.time_to_install;
        if (timeToInstall != null) {
            stmt.bindString(8, timeToInstall);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void a(org.a.a.a.c_2 stmt, Object o) {
        DBUpdateSettings entity = (DBUpdateSettings) o;
        // Same positions and null handling as the SQLiteStatement binder; keep the two in step
        // when a column changes.
        stmt.c();
 
        Long id = entity.id;
        if (id != null) {
            stmt.a(1, id);
        }
 
        Boolean autoCheckUpdates = entity.auto_check_updates;
        if (autoCheckUpdates != null) {
            stmt.a(2, autoCheckUpdates ? 1L: 0L);
        }
 
        Long lastCheckTimestamp = entity.last_check_timestamp;
        if (lastCheckTimestamp != null) {
            stmt.a(3, lastCheckTimestamp);
        }
 
        Long nextCheckTimestamp = entity.next_check_timestamp;
        if (nextCheckTimestamp != null) {
            stmt.a(4, nextCheckTimestamp);
        }
 
        Boolean useRoot = entity.use_root;
        if (useRoot != null) {
            stmt.a(5, useRoot ? 1L: 0L);
        }
 
        Boolean autoUpdateEnabled = entity.auto_update_enabled;
        if (autoUpdateEnabled != null) {
            stmt.a(6, autoUpdateEnabled ? 1L: 0L);
        }
 
        String daysToInstall = entity.days_to_install;
        if (daysToInstall != null) {
            stmt.a(7, daysToInstall);
        }
 
        String timeToInstall = entity.time_to_install;
        if (timeToInstall != null) {
            stmt.a(8, timeToInstall);
        }
    }

    @Override
    protected final void c(Object o) {
        DBUpdateSettings entity = (DBUpdateSettings) o;
        super.c(entity);
        DaoSession session = this.daoSession;
        entity.daoSession = session;
        // Gives the entity the session's settings DAO, or null when this DAO has no session.
        entity.myDao = session != null ? session.updateSettingsDao : null;
    }

    /** @inheritdoc */
    @Override
    public final Object a(Cursor cursor) {
        // A NULL in column 0 yields a null key, not 0.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** @inheritdoc */
    @Override
    public final Object b(Cursor cursor) {
        // Boolean columns come back as getShort(n) != 0, so a stored 1 becomes true and 0 false,
        // while the isNull test keeps NULL as null before the value is read.
        DBUpdateSettings entity = new DBUpdateSettings( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : cursor.getShort(1) != 0, // autoCheckUpdates
            cursor.isNull(2) ? null : cursor.getLong(2), // lastCheckTimestamp
            cursor.isNull(3) ? null : cursor.getLong(3), // nextCheckTimestamp
            cursor.isNull(4) ? null : cursor.getShort(4) != 0, // useRoot
            cursor.isNull(5) ? null : cursor.getShort(5) != 0, // autoUpdateEnabled
            cursor.isNull(6) ? null : cursor.getString(6), // daysToInstall
            cursor.isNull(7) ? null : cursor.getString(7) // timeToInstall
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Object a(Object o, long rowId) {
        DBUpdateSettings entity = (DBUpdateSettings) o;
        // The given row id becomes the entity's id and its returned key: row id 1 makes entity.id
        // 1.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object b(Object o) {
        DBUpdateSettings entity = (DBUpdateSettings) o;
        // A null entity yields a null key instead of failing on the field read.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean a(Object o) {
        DBUpdateSettings entity = (DBUpdateSettings) o;
        // Reports whether the entity already carries an id; the entity passed in must not be null.
        return entity.id != null;
    }

}

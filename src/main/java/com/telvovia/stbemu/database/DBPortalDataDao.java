/*
 * Maps DBPortalData entities to the portal_data table. The static createTable and dropTable
 * methods manage the schema, the two bind overloads copy entity fields into statement parameters 1
 * to 5, the cursor readers rebuild entities from columns 0 to 4, and findByProfileId returns the
 * rows of one profile. The Properties ordinals, the column order in CREATE TABLE, the bind indices
 * (ordinal plus one) and the cursor indices must stay in step, or values land in the wrong
 * columns.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public class DBPortalDataDao extends org.a.a.a_2<DBPortalData, Long> {

    public static final String TABLENAME = "portal_data";

    private DaoSession daoSession;

    /**
     * Built on the first findByProfileId call and reused after that, with creation guarded by
     * synchronizing on this DAO.
     */
    private org.a.a.d.g_2<DBPortalData> DBProfile_PortalDataQuery;

    public static class Properties {
        /**
         * The leading numbers 0 to 4 match the cursor column indices in b(Cursor) and the column
         * order in CREATE TABLE.
         */
        public final static org.a.a.f_2 Id = new org.a.a.f_2(0, Long.class, "id", true, "_id");
        public final static org.a.a.f_2 tag = new org.a.a.f_2(1, String.class, "tag", false, "TAG");
        public final static org.a.a.f_2 name = new org.a.a.f_2(2, String.class, "name", false, "NAME");
        public final static org.a.a.f_2 Value = new org.a.a.f_2(3, String.class, "value", false, "VALUE");
        public final static org.a.a.f_2 profileId = new org.a.a.f_2(4, Long.class, "profileId", false, "PROFILE_ID");
    }


    public DBPortalDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db) {
        // This has no IF NOT EXISTS, so running it against an existing table makes SQLite fail the
        // statement. An INTEGER PRIMARY KEY column takes a rowid assigned by SQLite when it is
        // left NULL.
        db.execSQL("CREATE TABLE " + ("") + "\"portal_data\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TAG\" TEXT," + // 1: tag
                "\"NAME\" TEXT," + // 2: name
                "\"VALUE\" TEXT," + // 3: value
                "\"PROFILE_ID\" INTEGER);"); // 4: profileId

        // SQLite rejects a second row with the same PROFILE_ID, TAG and NAME, for example profile
        // 3 with tag "a" and name "b" twice. Rows whose TAG or NAME is NULL do not clash, because
        // SQLite treats NULLs as distinct in a unique index.
        db.execSQL("CREATE UNIQUE INDEX " + ("") +
                "profile_name_tag ON portal_data" +
                " (\"PROFILE_ID\" ASC,\"TAG\" ASC,\"NAME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        String sql = "DROP TABLE IF EXISTS \"portal_data\"";
        db.execSQL(sql);
    }


    /**
     * Passes the same fields, in the same order and with the same null checks, as the
     * SQLiteStatement overload below, so parameter n always holds the Properties ordinal n minus
     * 1.
     */
    @Override
    protected final void a(org.a.a.a.c_2 stmt, Object o) {
        DBPortalData entity = (DBPortalData) o;
        stmt.c();

        Long id = entity.id;
        if (id != null) {
            stmt.a(1, id);
        }

        String tag = entity.tag;
        if (tag != null) {
            stmt.a(2, tag);
        }

        String name = entity.name;
        if (name != null) {
            stmt.a(3, name);
        }

        String value = entity.value;
        if (value != null) {
            stmt.a(4, value);
        }

        Long profileId = entity.profileId;
        if (profileId != null) {
            stmt.a(5, profileId);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        DBPortalData entity = (DBPortalData) o;
        // The statement may be reused, and null fields are skipped rather than bound. Clearing
        // first stops a field that is null now from keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.id;
        // A null id leaves parameter 1 as NULL, so SQLite chooses the rowid itself. a(Object,
        // long) below writes a rowid back into the entity's id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(2, tag);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(3, name);
        }

        String value = entity.value;
        if (value != null) {
            stmt.bindString(4, value);
        }

        Long profileId = entity.profileId;
        if (profileId != null) {
            stmt.bindLong(5, profileId);
        }
    }

    /**
     * Returns the entity's key, or null when the entity is null or has no id yet.
     */
    @Override
    public final Object b(Object o) {
        DBPortalData entity = (DBPortalData) o;
        return entity != null ? entity.id : null;
    }

    @Override
    public final Object b(Cursor cursor) {
        // Every nullable column is checked with isNull first, because getLong and getString on a
        // NULL would give 0 or null inconsistently. SQL NULL therefore always becomes a Java null
        // here.
        DBPortalData entity = new DBPortalData(
                cursor.isNull(0) ? null : cursor.getLong(0), // id
                cursor.isNull(1) ? null : cursor.getString(1), // tag
                cursor.isNull(2) ? null : cursor.getString(2), // name
                cursor.isNull(3) ? null : cursor.getString(3), // value
                cursor.isNull(4) ? null : cursor.getLong(4) // profileId
        );
        return entity;
    }

    @Override
    public final Object a(Cursor cursor) {
        // Reads only column 0, the id, and turns NULL into null.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    /**
     * Stores the rowid as the entity's id and returns it. An entity saved with a null id therefore
     * gets its key set.
     */
    @Override
    protected final Object a(Object entity, long rowId) {
        ((DBPortalData) entity).id = rowId;
        return rowId;
    }

    /**
     * After the superclass step, this points the entity at this session and at the session's
     * portalDataDao. With a null session, myDao is set to null as well.
     */
    @Override
    protected final void c(Object entity) {
        super.c(entity);

        ((DBPortalData) entity).daoSession = daoSession;
        ((DBPortalData) entity).myDao = daoSession != null ? daoSession.portalDataDao : null;
    }

    @SuppressWarnings("unchecked")
    public List<DBPortalData> findByProfileId(Long profileId) {
        // The lazy build happens under the lock, so two threads cannot both create the query. The
        // per-call work below runs outside the lock.
        synchronized (this) {
            if (DBProfile_PortalDataQuery == null) {
                org.a.a.d.h queryBuilder = org.a.a.d.h.a(this);
                queryBuilder.a(Properties.profileId.a(null));
                DBProfile_PortalDataQuery = queryBuilder.a();
            }
        }
        org.a.a.d.g_2 query = DBProfile_PortalDataQuery.b();
        query.c(0, profileId);
        return query.c();
    }

    @Override
    public final boolean a(Object entity) {
        // A non-null id counts as having a key, so a fresh entity with a null id answers false.
        return ((DBPortalData) entity).id != null;
    }
}

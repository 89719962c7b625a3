/*
 * Maps DBUpdateNews rows of the "update_news" table, each a language and text tied to an update
 * id, and looks them up by that id. Binding, cursor reading and key handling all follow the column
 * order of createTable. UPDATE_ID is the one NOT NULL column, so it is always bound and read
 * without a null check. findByUpdateId builds its query on first use and keeps it in updateIdQuery
 * for later calls.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
 * DAO for table "update_news".
*/
public class DBUpdateNewsDao extends org.a.a.a_2<DBUpdateNews, Long> {

    public static final String TABLENAME = "update_news";

    private DaoSession daoSession;

    
    public static class Properties {
        public final static org.a.a.f_2 id = new org.a.a.f_2(0, Long.class, "id", true, "_id");
        public final static org.a.a.f_2 lang = new org.a.a.f_2(1, String.class, "lang", false, "LANG");
        public final static org.a.a.f_2 text = new org.a.a.f_2(2, String.class, "text", false, "TEXT");
        public final static org.a.a.f_2 updateId = new org.a.a.f_2(3, long.class, "updateId", false, "UPDATE_ID");
    }

    /**
     * Null until the first findByUpdateId call, which fills it under the DAO's lock.
     */
    private org.a.a.d.g_2<DBUpdateNews> updateIdQuery;

    public DBUpdateNewsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }
    

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only UPDATE_ID is NOT NULL; _id as INTEGER PRIMARY KEY takes SQLite's rowid when stored
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"update_news\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LANG\" TEXT," + // 1: lang
                "\"TEXT\" TEXT," + // 2: text
                "\"UPDATE_ID\" INTEGER NOT NULL );"); // 3: updateId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        String sql = "DROP TABLE IF EXISTS \"update_news\"";
        db.execSQL(sql);
    }
    
    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        DBUpdateNews entity = (DBUpdateNews) o;
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String lang = entity.lang;
        if (lang != null) {
            stmt.bindString(2, lang);
        }
 
        String text = entity.text;
        if (text != null) {
            stmt.bindString(3, text);
        }
        // Always bound with no null check, which keeps the NOT NULL UPDATE_ID column filled.
        stmt.bindLong(4, entity.updateId);
    }

    /** @inheritdoc */
    @Override
    protected final void a(org.a.a.a.c_2 stmt, Object o) {
        // Mirrors the SQLiteStatement binder: same positions, same null skipping for id, lang and
        // text, and updateId always bound at 4.
        DBUpdateNews entity = (DBUpdateNews) o;
        stmt.c();
 
        Long id = entity.id;
        if (id != null) {
            stmt.a(1, id);
        }
 
        String lang = entity.lang;
        if (lang != null) {
            stmt.a(2, lang);
        }
 
        String text = entity.text;
        if (text != null) {
            stmt.a(3, text);
        }
        stmt.a(4, entity.updateId);
    }

    @Override
    protected final void c(Object o) {
        DBUpdateNews entity = (DBUpdateNews) o;
        super.c(entity);
        DaoSession session = this.daoSession;
        entity.daoSession = session;
        // Links the entity to the session's news DAO, or to null when this DAO has no session.
        entity.myDao = session != null ? session.newsDao : null;
    }

    /** @inheritdoc */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** @inheritdoc */
    @Override
    public final Object b(Cursor cursor) {
        // Column 3 is read with getLong and no isNull test, since the NOT NULL constraint keeps it
        // filled; the other columns map SQL NULL to null.
        DBUpdateNews entity = new DBUpdateNews( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : cursor.getString(1), // lang
            cursor.isNull(2) ? null : cursor.getString(2), // text
            cursor.getLong(3) // updateId
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Object a(Object o, long rowId) {
        DBUpdateNews entity = (DBUpdateNews) o;
        // Copies the given row id into entity.id and returns it as the key.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object b(Object o) {
        DBUpdateNews entity = (DBUpdateNews) o;
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean a(Object o) {
        DBUpdateNews entity = (DBUpdateNews) o;
        return entity.id != null;
    }

    /** Returns all news entries that belong to the given update id; the query is built once and reused. */
    public final List<DBUpdateNews> findByUpdateId(long updateId) {
        // The lock covers only the lazy build, so threads racing on the first call share one
        // query; the steps after it run outside the lock.
        synchronized (this) {
            if (updateIdQuery == null) {
                org.a.a.d.h queryBuilder = org.a.a.d.h.a(this);
                queryBuilder.a(Properties.updateId.a(null));
                updateIdQuery = queryBuilder.a();
            }
        }
        org.a.a.d.g_2<DBUpdateNews> query = updateIdQuery.b();
        query.c(0, updateId);
        return query.c();
    }

}

/*
 * Maps ProfileChannel entities to the profile_channels table, following the same pattern as the
 * other DAOs: schema helpers, bind overloads for parameters 1 to 5, cursor readers for columns 0
 * to 4, and a cached query used by findByProfileId. Unlike the nullable columns, PROFILE_ID is NOT
 * NULL, so it is bound and read without null checks. This table has no unique index, so the same
 * channel number can appear more than once in a profile.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public class DBProfileChannelDao extends org.a.a.a_2<ProfileChannel, Long> {

    public static final String TABLENAME = "profile_channels";

    private DaoSession daoSession;

    /**
     * Created on the first findByProfileId call and then reused; creation is guarded by
     * synchronizing on this DAO.
     */
    private org.a.a.d.g_2<ProfileChannel> DBProfile_ChannelsQuery;

    public static class Properties {
        public final static org.a.a.f_2 Id = new org.a.a.f_2(0, Long.class, "id", true, "_id");
        public final static org.a.a.f_2 Channel_num = new org.a.a.f_2(1, Integer.class, "channel_num", false, "CHANNEL_NUM");
        public final static org.a.a.f_2 Media_player = new org.a.a.f_2(2, String.class, "media_player", false, "MEDIA_PLAYER");
        public final static org.a.a.f_2 Type = new org.a.a.f_2(3, Integer.class, "type", false, "TYPE");
        /**
         * This uses long.class rather than Long, which matches the NOT NULL PROFILE_ID column and
         * the unchecked bind and read of profileId.
         */
        public final static org.a.a.f_2 ProfileId = new org.a.a.f_2(4, long.class, "profileId", false, "PROFILE_ID");
    }


    public DBProfileChannelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing on an existing table. When it is false, a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"profile_channels\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHANNEL_NUM\" INTEGER," + // 1: channel_num
                "\"MEDIA_PLAYER\" TEXT," + // 2: media_player
                "\"TYPE\" INTEGER," + // 3: type
                "\"PROFILE_ID\" INTEGER NOT NULL );"); // 4: profileId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        String sql = "DROP TABLE IF EXISTS \"profile_channels\"";
        db.execSQL(sql);
    }


    /**
     * Mirrors the SQLiteStatement overload below field for field: nullable fields are skipped when
     * null, and profileId is always passed at index 5.
     */
    @Override
    protected final void a(org.a.a.a.c_2 stmt, Object o) {
        ProfileChannel entity = (ProfileChannel) o;
        stmt.c();

        Long id = entity.id;
        if (id != null) {
            stmt.a(1, id);
        }

        Integer channel_num = entity.channel_num;
        if (channel_num != null) {
            stmt.a(2, channel_num);
        }

        String media_player = entity.media_player;
        if (media_player != null) {
            stmt.a(3, media_player);
        }

        Integer type = entity.type;
        if (type != null) {
            stmt.a(4, type);
        }
        stmt.a(5, entity.profileId);
    }

    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        ProfileChannel entity = (ProfileChannel) o;
        // Null fields are skipped rather than bound, so clearing first stops a reused statement
        // from carrying over an earlier entity's values.
        stmt.clearBindings();

        Long id = entity.id;
        // A null id stays NULL, which lets SQLite assign the rowid for the INTEGER PRIMARY KEY
        // column.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer channel_num = entity.channel_num;
        if (channel_num != null) {
            // The Integer is widened to long for bindLong, and b(Cursor) narrows it back with
            // getInt.
            stmt.bindLong(2, channel_num);
        }

        String media_player = entity.media_player;
        if (media_player != null) {
            stmt.bindString(3, media_player);
        }

        Integer type = entity.type;
        if (type != null) {
            stmt.bindLong(4, type);
        }
        // profileId is bound with no null check, matching the NOT NULL column.
        stmt.bindLong(5, entity.profileId);
    }

    /**
     * Returns the key, or null for a null entity or an entity with no id yet.
     */
    @Override
    public final Object b(Object o) {
        ProfileChannel entity = (ProfileChannel) o;
        return entity != null ? entity.id : null;
    }

    @Override
    public final Object b(Cursor cursor) {
        // Column 4 skips the isNull check because the NOT NULL column never holds NULL. The other
        // columns map NULL to a Java null.
        ProfileChannel entity = new ProfileChannel(
                cursor.isNull(0) ? null : cursor.getLong(0), // id
                cursor.isNull(1) ? null : cursor.getInt(1), // channel_num
                cursor.isNull(2) ? null : cursor.getString(2), // media_player
                cursor.isNull(3) ? null : cursor.getInt(3), // type
                cursor.getLong(4) // profileId
        );
        return entity;
    }

    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    /**
     * Writes the rowid into the entity's id and returns it.
     */
    @Override
    protected final Object a(Object entity, long rowId) {
        ((ProfileChannel) entity).id = rowId;
        return rowId;
    }

    /**
     * After the superclass step, this attaches the session and its profileChannelDao to the
     * entity. A null session leaves myDao null.
     */
    @Override
    protected final void c(Object entity) {
        super.c(entity);

        ((ProfileChannel) entity).daoSession = daoSession;
        ((ProfileChannel) entity).myDao = daoSession != null ? daoSession.profileChannelDao : null;
    }

    @SuppressWarnings("unchecked")
    public List<ProfileChannel> findByProfileId(long profileId) {
        // Only the first build of the shared query runs under the lock, so two threads cannot both
        // build it.
        synchronized (this) {
            if (DBProfile_ChannelsQuery == null) {
                org.a.a.d.h queryBuilder = org.a.a.d.h.a(this);
                queryBuilder.a(Properties.ProfileId.a(null));
                DBProfile_ChannelsQuery = queryBuilder.a();
            }
        }
        org.a.a.d.g_2 query = DBProfile_ChannelsQuery.b();
        query.c(0, profileId);
        return query.c();
    }

    @Override
    public final boolean a(Object entity) {
        // An entity counts as keyed only once its id is non-null.
        return ((ProfileChannel) entity).id != null;
    }
}

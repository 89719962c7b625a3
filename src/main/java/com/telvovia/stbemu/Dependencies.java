package com.telvovia.stbemu;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.telvovia.stbemu.database.DaoMaster;
import com.telvovia.stbemu.database.DaoSession;
import com.telvovia.stbemu.player.ui.PlaybackTimer;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.update.DatabaseMigrations;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import timber.log.Timber;

/**
 * The app's EntityStore: it opens the database file through update.DatabaseMigrations (which
 * creates schema version 17 on first start and upgrades older files), and serves every entity
 * through one greenDAO DaoSession. App creates it once; the injection graph hands it out as the
 * EntityStore, and BaseEntity.save/update reach it through the store it registers there.
 */
public class Dependencies implements EntityStore {

    /** Name of the database file in the app's databases directory. */
    public static final String DATABASE_NAME = "stbemu.db";

    private final SQLiteDatabase database;
    private final DaoSession daoSession;
    private final org.a.a.c_2 sessionConfig;

    public Dependencies(Context context) {
        DatabaseMigrations helper = new DatabaseMigrations(context, DATABASE_NAME);
        // Opening the database runs any schema creation or upgrade on the calling thread, before
        // the session is built.
        this.database = helper.getWritableDatabase();
        this.daoSession = new DaoMaster(database).newSession();
        this.sessionConfig = new org.a.a.c_2(daoSession);
        // Registers this as the store of every BaseEntity. A later Dependencies replaces it.
        BaseEntity.store = this;
        Timber.d("Database %s opened at schema version %d", DATABASE_NAME, database.getVersion());
    }

    @SuppressWarnings("unchecked")
    private <T> AbstractDao<T, Long> dao(Class<T> type) {
        // The unchecked cast assumes a Long key for every entity class. getDao throws for a class
        // the session has no DAO for.
        return (AbstractDao<T, Long>) daoSession.getDao(type);
    }

    @SuppressWarnings("unchecked")
    private <T> AbstractDao<T, Long> daoOf(T entity) {
        // The runtime class is used, so an instance of a subclass looks up the DAO of its own
        // class.
        return dao((Class<T>) entity.getClass());
    }

    private <T> List<T> where(Class<T> type, int limit, org.a.a.d.j property, org.a.a.d.j... conditions) {
        org.a.a.d.h<T> builder = org.a.a.d.h.a(dao(type)).a(property, conditions);
        // A limit of 0 or less means no limit. findFirstWhere passes 1 and findWhere passes 0.
        if (limit > 0) {
            builder.limit(limit);
        }
        return builder.list();
    }

    @Override
    public void clearSession() {
        // Drops the cached entities, so later loads read the rows from the database again.
        daoSession.clear();
    }

    @Override
    public <T extends PlaybackTimer> void deleteAll(Class<T> type) {
        daoSession.deleteAll(type);
    }

    @Override
    public <T extends PlaybackTimer> void deleteById(Class<T> type, Long id) {
        dao(type).deleteByKey(id);
    }

    @Override
    public <T extends PlaybackTimer> T findById(Class<T> type, Long id) {
        // A null id returns null without reaching the DAO.
        return id == null ? null : dao(type).load(id);
    }

    @Override
    public <T extends PlaybackTimer> T findFirstWhere(Class<T> type, org.a.a.d.j property, org.a.a.d.j... conditions) {
        List<T> rows = where(type, 1, property, conditions);
        // An empty result gives null instead of an exception.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public <T extends PlaybackTimer> List<T> findWhere(Class<T> type, org.a.a.d.j property, org.a.a.d.j... conditions) {
        return where(type, 0, property, conditions);
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public org.a.a.a.a_2 getIdentityScope() {
        return sessionConfig.j;
    }

    @Override
    public <T extends PlaybackTimer> Long getPrimaryKey(T entity) {
        return entity.getId();
    }

    @Override
    public org.a.a.c_2 getSessionConfig() {
        return sessionConfig;
    }

    @Override
    public <T extends PlaybackTimer> Long insert(T entity) {
        return daoOf(entity).insert(entity);
    }

    @Override
    public <T extends PlaybackTimer> List<T> listAll(Class<T> type) {
        return dao(type).loadAll();
    }

    @Override
    public <T extends PlaybackTimer> List<T> loadAll(Class<T> type) {
        return listAll(type);
    }

    @Override
    public <T extends PlaybackTimer> com.b.a.d_2<org.a.a.d.h<T>> observeAll(Class<T> type) {
        return com.b.a.d_2.a(org.a.a.d.h.a(dao(type)));
    }

    /**
     * Inserts the entity, or replaces its row when one with the same id exists.
     */
    @Override
    public <T extends PlaybackTimer> void save(T entity) {
        // For an entity with an id, the whole row is overwritten with its fields.
        daoOf(entity).insertOrReplace(entity);
    }

    @Override
    public <T extends PlaybackTimer> void saveAll(List<T> items) {
        // All saves share one transaction, so a failing item rolls back the items of the list
        // saved before it. An empty list writes nothing.
        daoSession.runInTx(() -> {
            for (T item : items) {
                save(item);
            }
        });
    }

    @Override
    public <T extends PlaybackTimer> void update(T entity) {
        daoOf(entity).update(entity);
    }
}

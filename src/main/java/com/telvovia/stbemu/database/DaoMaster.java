/*
 * Registers the greenDAO DAO classes against one database at schema version 17 and hands out
 * sessions that share that configuration. CreateOpenHelper builds every table on a fresh database.
 * UpgradeOpenHelper handles any version change by dropping every table and creating it again, so
 * all stored rows are lost on upgrade.
 */
package com.telvovia.stbemu.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to both the master and the open helper, so raising it makes the helper call onUpgrade
     * on an existing database. The log message in onCreate repeats the number by hand and must
     * change with it.
     */
    public static final int SCHEMA_VERSION = 17;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    private DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DBUpdateNewsDao.class);
        registerDaoClass(DBPortalDataDao.class);
        registerDaoClass(DBRcKeyDao.class);
        registerDaoClass(DBProfileDao.class);
        registerDaoClass(DBUpdateDao.class);
        registerDaoClass(DBUpdateSettingsDao.class);
        registerDaoClass(DBRemoteControlDao.class);
        registerDaoClass(DBProfileChannelDao.class);
        registerDaoClass(DBSettingsDao.class);
    }

    /**
     * Uses IdentityScopeType.Session, so loading the same key twice within this session returns
     * the same cached object until DaoSession.clear empties the scopes.
     */
    public final DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public final DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class CreateOpenHelper extends DatabaseOpenHelper {
        public CreateOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public final void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 17");
            // The false argument asks for a plain CREATE TABLE without IF NOT EXISTS, which suits
            // a database that has no tables yet.
            DBUpdateNewsDao.createTable(db, false);
            DBPortalDataDao.createTable(db);
            DBRcKeyDao.createTable(db);
            DBProfileDao.createTable(db);
            DBUpdateDao.createTable(db, false);
            DBUpdateSettingsDao.createTable(db, false);
            DBRemoteControlDao.createTable(db);
            DBProfileChannelDao.createTable(db, false);
            DBSettingsDao.createTable(db);
        }
    }

    public static class UpgradeOpenHelper extends CreateOpenHelper {
        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops and recreates everything whatever oldVersion and newVersion are, so those
            // values only appear in the log. Calling onCreate last rebuilds the tables just
            // dropped.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            DBUpdateNewsDao.dropTable(db);
            DBPortalDataDao.dropTable(db);
            DBRcKeyDao.dropTable(db);
            DBProfileDao.dropTable(db);
            DBUpdateDao.dropTable(db);
            DBUpdateSettingsDao.dropTable(db);
            DBRemoteControlDao.dropTable(db);
            DBProfileChannelDao.dropTable(db);
            DBSettingsDao.dropTable(db);
            onCreate(db);
        }
        
    }

}

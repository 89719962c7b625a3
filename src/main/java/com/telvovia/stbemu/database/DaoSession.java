/*
 * Builds one session over a database. For each of the nine DAO types it clones the master's shared
 * DaoConfig, gives the copy its own identity scope, creates the DAO on that copy and registers it
 * under its entity class. Cloning lets each session cache its own objects. The package-private DAO
 * fields let entities in this package query directly, as DBUpdate does through newsDao.
 */
package com.telvovia.stbemu.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public final class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per DAO. The DAOs below are built on these same objects, so clear acts on
     * the scopes those DAOs use.
     */
    private final DaoConfig newsIdentityScope;
    private final DaoConfig portalDataIdentityScope;
    private final DaoConfig rcKeyIdentityScope;
    private final DaoConfig profileIdentityScope;
    private final DaoConfig updateIdentityScope;
    private final DaoConfig updateSettingsIdentityScope;
    private final DaoConfig remoteControlIdentityScope;
    private final DaoConfig profileChannelIdentityScope;
    private final DaoConfig settingsIdentityScope;

    final DBUpdateNewsDao newsDao;
    final DBPortalDataDao portalDataDao;
    final DBRcKeyDao rcKeyDao;
    final DBProfileDao profileDao;
    final DBUpdateDao updateDao;
    final DBUpdateSettingsDao updateSettingsDao;
    final DBRemoteControlDao remoteControlDao;
    final DBProfileChannelDao profileChannelDao;
    final DBSettingsDao settingsDao;

    
    /**
     * Expects identityScopes to hold an entry for each of the nine DAO classes, as DaoMaster
     * registers them. A missing entry makes get return null, and clone then throws a
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> identityScopes) {
        super(db);

        // Each config is cloned before initIdentityScope, so the scope is set on this session's
        // copy and not on the master's entry, which every session shares.
        newsIdentityScope = identityScopes.get(DBUpdateNewsDao.class).clone();
        newsIdentityScope.initIdentityScope(type);

        portalDataIdentityScope = identityScopes.get(DBPortalDataDao.class).clone();
        portalDataIdentityScope.initIdentityScope(type);

        rcKeyIdentityScope = identityScopes.get(DBRcKeyDao.class).clone();
        rcKeyIdentityScope.initIdentityScope(type);

        profileIdentityScope = identityScopes.get(DBProfileDao.class).clone();
        profileIdentityScope.initIdentityScope(type);

        updateIdentityScope = identityScopes.get(DBUpdateDao.class).clone();
        updateIdentityScope.initIdentityScope(type);

        updateSettingsIdentityScope = identityScopes.get(DBUpdateSettingsDao.class).clone();
        updateSettingsIdentityScope.initIdentityScope(type);

        remoteControlIdentityScope = identityScopes.get(DBRemoteControlDao.class).clone();
        remoteControlIdentityScope.initIdentityScope(type);

        profileChannelIdentityScope = identityScopes.get(DBProfileChannelDao.class).clone();
        profileChannelIdentityScope.initIdentityScope(type);

        settingsIdentityScope = identityScopes.get(DBSettingsDao.class).clone();
        settingsIdentityScope.initIdentityScope(type);


        // DAOs are created only after their configs are initialized, since each DAO receives the
        // config carrying its identity scope.
        newsDao = new DBUpdateNewsDao(newsIdentityScope, this);
        portalDataDao = new DBPortalDataDao(portalDataIdentityScope, this);
        rcKeyDao = new DBRcKeyDao(rcKeyIdentityScope, this);
        profileDao = new DBProfileDao(profileIdentityScope, this);
        updateDao = new DBUpdateDao(updateIdentityScope, this);
        updateSettingsDao = new DBUpdateSettingsDao(updateSettingsIdentityScope, this);
        remoteControlDao = new DBRemoteControlDao(remoteControlIdentityScope, this);
        profileChannelDao = new DBProfileChannelDao(profileChannelIdentityScope, this);
        settingsDao = new DBSettingsDao(settingsIdentityScope, this);

        // Maps entity classes to DAOs for the session's generic methods such as insert and load.
        // Some entity names differ from their DAO names, for example RemoteKey goes to rcKeyDao
        // and Profile to profileDao.
        registerDao(DBUpdateNews.class, newsDao);
        registerDao(DBPortalData.class, portalDataDao);
        registerDao(RemoteKey.class, rcKeyDao);
        registerDao(Profile.class, profileDao);
        registerDao(DBUpdate.class, updateDao);
        registerDao(DBUpdateSettings.class, updateSettingsDao);
        registerDao(RemoteControl.class, remoteControlDao);
        registerDao(ProfileChannel.class, profileChannelDao);
        registerDao(DBSettings.class, settingsDao);
    }
    
    /**
     * Empties every DAO's identity scope, so the next load reads fresh objects from the database.
     */
    public void clear() {
        newsIdentityScope.clearIdentityScope();
        portalDataIdentityScope.clearIdentityScope();
        rcKeyIdentityScope.clearIdentityScope();
        profileIdentityScope.clearIdentityScope();
        updateIdentityScope.clearIdentityScope();
        updateSettingsIdentityScope.clearIdentityScope();
        remoteControlIdentityScope.clearIdentityScope();
        profileChannelIdentityScope.clearIdentityScope();
        settingsIdentityScope.clearIdentityScope();
    }

}

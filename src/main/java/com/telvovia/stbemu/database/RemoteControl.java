/*
 * Holds a named remote control and its descriptor text, with its key bindings loaded on demand
 * through the attached DaoSession and cached in dbKeys.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseEntity;

import org.greenrobot.greendao.DaoException;

import java.util.List;

public class RemoteControl extends BaseEntity
{
    @Override
    public final Long getId() {
        return id;
    }

    /**
     * Queries rcKeyDao by this id on the first call and caches the list. It throws DaoException
     * when no session is attached and NullPointerException when id is null.
     */
    public final List<RemoteKey> getDbKeys() {
        if (dbKeys == null) {
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            } else {
                List<RemoteKey> list = daoSession.rcKeyDao.findByRemoteControlId(id.longValue());
                synchronized (this) {
                    if (dbKeys == null) {
                        dbKeys = list;
                    }
                }
            }
        }
        return dbKeys;
    }

    public RemoteControl(Long id0, String name0, String descriptor0)
    {
        id = id0;
        name = name0;
        descriptor = descriptor0;
    }

    public RemoteControl()
    {
    }

    // Columns
    public Long id;
    @Expose
    public String name;
    @Expose
    public String descriptor;

    transient DaoSession daoSession;
    /**
     * Marked for Gson, unlike the transient session, so keys read from JSON are returned by
     * getDbKeys without a query.
     */
    @Expose
    private List<RemoteKey> dbKeys;

    transient DBRemoteControlDao myDao;
}

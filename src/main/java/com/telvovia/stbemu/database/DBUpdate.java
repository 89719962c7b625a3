/*
 * Describes one available update as an entity. Its news entries are loaded from the attached
 * session on first request and then cached on the object.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseEntity;

import org.greenrobot.greendao.DaoException;

import java.util.List;

public class DBUpdate extends BaseEntity {

    public Long id;

    @Expose
    public Integer version_id;

    @Expose
    public String version_name;

    @Expose
    public String hash;

    @Expose
    public Integer update_size;

    @Expose
    public String flavor;

    @Expose
    public String platforms;

    @Expose
    public Boolean is_ignored;

    @Expose
    Long created_at;

    /**
     * Null until getDbNews fills it. If Gson has already set it from JSON, getDbNews returns that
     * list and runs no query.
     */
    @Expose
    private List<DBUpdateNews> dbNews;

    /** Used to resolve relations */
    transient DaoSession daoSession;

    transient DBUpdateDao myDao;

    /**
     * Throws DaoException when no session is attached, and would throw on unboxing if id is null.
     * The query runs outside the lock, so two threads may both query. The synchronized recheck
     * keeps only the first list, and every caller then returns that same field.
     */
    public final List<DBUpdateNews> getDbNews() {
        if (dbNews == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<DBUpdateNews> dbNewsNew = daoSession.newsDao
                    .findByUpdateId(id.longValue());
            synchronized (this) {
                if (dbNews == null) {
                    dbNews = dbNewsNew;
                }
            }
        }
        return dbNews;
    }

    @Override
    public final Long getId() {
        return id;
    }

    public DBUpdate(Long id, Integer version_id, String version_name, String hash,
            Integer update_size, String flavor, String platforms, Boolean is_ignored,
            Long created_at) {
        this.id = id;
        this.version_id = version_id;
        this.version_name = version_name;
        this.hash = hash;
        this.update_size = update_size;
        this.flavor = flavor;
        this.platforms = platforms;
        this.is_ignored = is_ignored;
        this.created_at = created_at;
    }

    public DBUpdate() {
    }

}

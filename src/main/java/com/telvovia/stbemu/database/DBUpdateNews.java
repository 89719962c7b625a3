/*
 * A single news text in a given language for one update, linked to its parent row through
 * updateId.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseEntity;

public class DBUpdateNews extends BaseEntity {

    Long id;

    @Expose
    public String lang;

    @Expose
    public String text;

    /**
     * Primitive long, so it can never be null and is 0 on an object made with the no-arg
     * constructor.
     */
    @Expose
    public long updateId;

    public DBUpdate dbUpdate;

    public transient Long dbUpdate__resolvedKey;

    transient DaoSession daoSession;

    transient DBUpdateNewsDao myDao;

    @Override
    public final Long getId() {
        return id;
    }

    public DBUpdateNews(Long id, String lang, String text, long updateId) {
        this.id = id;
        this.lang = lang;
        this.text = text;
        this.updateId = updateId;
    }

    public DBUpdateNews() {
    }

}

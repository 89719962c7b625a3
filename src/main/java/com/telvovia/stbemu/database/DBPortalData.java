/*
 * Holds one tag, name and value string entry tied to a profile id, with an optional database id;
 * only tag, name and value carry Gson's Expose mark, so a Gson instance set to require that mark
 * writes just those three fields.
 */
package com.telvovia.stbemu.database;

import com.telvovia.stbemu.BaseEntity;
import com.telvovia.stbemu.player.ui.VolumeControl;

public class DBPortalData extends BaseEntity implements VolumeControl {

    Long id;
    @com.google.gson.annotations.Expose
    public String tag;
    @com.google.gson.annotations.Expose
    public String name;
    @com.google.gson.annotations.Expose
    public String value;
    public Long profileId;


    /**
     * Transient, so both Java serialization and Gson by default skip this session link and the DAO
     * link below it.
     */
    transient DaoSession daoSession;

    transient DBPortalDataDao myDao;

    public Profile dbProfile;
    public transient Long dbProfile__resolvedKey;

    @Override
    public final void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final Long getId() {
        return id;
    }

    @Override
    public final void clearId() {
        this.id = null;
    }

    public DBPortalData(Long id, String tag, String name, String value, Long profileId) {
        this.id = id;
        this.tag = tag;
        this.name = name;
        this.value = value;
        this.profileId = profileId;
    }

    public DBPortalData() {
    }

}

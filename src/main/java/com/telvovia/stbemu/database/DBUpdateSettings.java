/*
 * Stores the update checker's settings as one entity. These cover whether to check and whether to
 * auto-update, the last and next check timestamps, whether to use root, and the install days and
 * time as strings.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseEntity;

public class DBUpdateSettings extends BaseEntity {

    transient DaoSession daoSession;

    transient DBUpdateSettingsDao myDao;

    public Long id;

    @Expose
    public Boolean auto_check_updates;

    /**
     * Both timestamps are nullable Long, so code that compares or subtracts them must test for
     * null before unboxing.
     */
    @Expose
    public Long last_check_timestamp;

    @Expose
    public Long next_check_timestamp;
    
    @Expose
    public Boolean use_root;
    
    @Expose
    public Boolean auto_update_enabled;
    
    @Expose
    public String days_to_install;
    
    @Expose
    public String time_to_install;

    @Override
    public final Long getId() {
        return id;
    }

    /**
     * Copies each argument into its field with no validation. The no-arg constructor below leaves
     * every field null instead.
     */
    public DBUpdateSettings(Long id, Boolean auto_check_updates,
            Long last_check_timestamp, Long next_check_timestamp, Boolean use_root,
            Boolean auto_update_enabled, String days_to_install, String time_to_install) {
        this.id = id;
        this.auto_check_updates = auto_check_updates;
        this.last_check_timestamp = last_check_timestamp;
        this.next_check_timestamp = next_check_timestamp;
        this.use_root = use_root;
        this.auto_update_enabled = auto_update_enabled;
        this.days_to_install = days_to_install;
        this.time_to_install = time_to_install;
    }

    public DBUpdateSettings() {
    }

}

/*
 * Holds one binding from a remote control key to an action string, with long-press and default
 * flags, linked to its control by remoteControlId.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseEntity;

public class RemoteKey extends BaseEntity {
    public RemoteKey(Long id0, Integer key0, String action0, Boolean isLongPress0, Boolean isDefault0, long remoteControlId0)
    {
        id = id0;
        key = key0;
        action = action0;
        is_long_press = isLongPress0;
        is_default = isDefault0;
        remoteControlId = remoteControlId0;
    }

    public RemoteKey()
    {
    }

    @Override
    public final Long getId() {
        return id;
    }

    // Columns
    public Long id;
    @Expose
    public Integer key;
    @Expose
    public String action;
    @Expose
    public Boolean is_long_press;
    @Expose
    public Boolean is_default;

    public long remoteControlId;

    transient DaoSession daoSession;
    private RemoteControl dbRemoteControl;

    private transient Long dbRemoteControl__resolvedKey;
    transient DBRcKeyDao myDao;

}

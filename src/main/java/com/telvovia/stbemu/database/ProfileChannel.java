package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseEntity;
import com.telvovia.stbemu.player.ui.Channel;
import com.telvovia.stbemu.player.ui.Playlist;

/**
 * Per-channel media player setting that belongs to one profile through profileId.
 */
public class ProfileChannel extends BaseEntity implements Channel
{
    private Profile profile;
    transient DaoSession daoSession;
    /**
     * Holds the profile key the cached profile was resolved for. It is transient, so it is not
     * serialized.
     */
    private transient Long profile__resolvedKey;
    @Override
    public final Integer getName() {
        return type;
    }

    /**
     * Casts its argument, so passing any Playlist that is not a Profile throws ClassCastException.
     * The profile id is set with it, so a saved channel belongs to that profile.
     */
    @Override
    public final void setPlaylist(Playlist playlist) {
        profile = (Profile)playlist;
        // The row belongs to the profile, so a saved channel is found again by its profile id.
        if (profile.id != null) profileId = profile.id;
    }

    @Override
    public final void setPlayerId(String media_player_command) {
        media_player = media_player_command;
    }

    @Override
    public final void setModelType(Integer type) {
        this.type = type;
    }

    @Override
    public final String getPlayerId() {
        return media_player;
    }

    @Override
    public final Integer getNumber() {
        return channel_num;
    }

    @Override
    public final void setPosition(Integer channel_num) {
        this.channel_num = channel_num;
    }

    @Override
    public final Long getId() {
        return id;
    }

    public ProfileChannel(Long id, Integer channel_num, String media_player_command, Integer type, long profileId)
    {
        this.id = id;
        this.channel_num = channel_num;
        media_player = media_player_command;
        this.type = type;
        this.profileId = profileId;
    }

    public ProfileChannel()
    {
    }

    transient DBProfileChannelDao myDao;
    /**
     * Primitive long, so it defaults to 0 when the no-argument constructor is used.
     */
    @Expose
    long profileId;
    Long id;

    @Expose
    Integer channel_num;
    @Expose
    String media_player;
    @Expose
    Integer type;

}

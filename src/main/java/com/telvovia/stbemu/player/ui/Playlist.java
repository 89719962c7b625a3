package com.telvovia.stbemu.player.ui;

import java.util.List;

/**
 * The current profile as the player and the screens see it (database.Profile): its portal, device
 * identity and the media player chosen for it, either one for the whole profile or one per channel.
 */
public interface Playlist {

    Long getId();

    void save();

    String getName();

    void setName(String name);

    String getUuid();

    void setUuid(String uuid);

    String getStbModel();

    String getPortalUrl();

    String getPortalUrlValue();

    void setPortalUrl(String portalUrl);

    String getMacAddress();

    void setMacAddress(String macAddress);

    String getSerialNumber();

    String getDeviceId();

    String getDeviceId2();

    String getDeviceSignature();

    void setDeviceSignature(String deviceSignature);

    void markCreatedByUser();

    /** True when the player choice is stored per channel instead of on the profile. */
    boolean isChannelBased();

    /**
     * Read when isChannelBased is true; it holds the per-channel player choices.
     */
    List<? extends Channel> getChannels();

    List<? extends VolumeControl> getDbPortalDataList();

    String getMediaPlayer();

    void setMediaPlayer(String mediaPlayer);

    String getPlayerId();

    void setPlayerId(String playerId);

    String getDefaultPlayerId();

    /**
     * A Boolean, not boolean: a null result unboxed in a condition throws NullPointerException.
     */
    Boolean isPlayerLocked();

    /**
     * Takes a Boolean, so null can be passed.
     */
    void setMediaPlayerPerChannel(Boolean mediaPlayerPerChannel);
}

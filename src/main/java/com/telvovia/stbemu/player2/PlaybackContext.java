package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.player.api.ItemInfo;
import com.telvovia.stbemu.player.ui.Playlist;
import com.telvovia.stbemu.security.SettingsManager;

/**
 * The playback settings the players and the PlayerManager read, taken live from the settings
 * manager: the stored size mode (DBSettings.video_aspect_ratio) and, from the current profile,
 * the udpxy relay, the stream protocol override and the player choice.
 */
public final class PlaybackContext implements ItemInfo {

    private final SettingsManager settingsManager;

    public PlaybackContext(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    @Override
    public final int getAspectMode() {
        DBSettings settings = settingsManager.settings;
        // Settings that are null and a stored ratio that is null both give mode 0.
        return settings == null || settings.video_aspect_ratio == null ? 0 : settings.video_aspect_ratio;
    }

    @Override
    public final String getUdpxyAddress() {
        Profile profile = getProfile();
        // Gives "", never null, when there is no Profile or no relay URL.
        return profile == null || profile.udpxy_url == null ? "" : profile.udpxy_url;
    }

    @Override
    public final String getCustomStreamProtocol() {
        Profile profile = getProfile();
        // Gives the string "0" when there is no Profile or no override.
        return profile == null || profile.overwrite_stream_protocol == null ? "0" : profile.overwrite_stream_protocol;
    }

    @Override
    public final Boolean isDirectStream() {
        Profile profile = getProfile();
        // Never null despite the Boolean type. It is true only when udpxy_enabled is TRUE.
        return profile != null && Boolean.TRUE.equals(profile.udpxy_enabled);
    }

    @Override
    public final Playlist getPlaylist() {
        // Returned as it stands, even when it is null or not a Profile.
        return settingsManager.currentProfile;
    }

    @Override
    public final int getDisplayMode() {
        return getAspectMode();
    }

    @Override
    public final void reset() {
        // Nothing is cached: every getter reads the settings manager again.
    }

    private Profile getProfile() {
        Playlist playlist = settingsManager.currentProfile;
        // null when the current profile is null or is another kind of Playlist; instanceof is
        // false for null.
        return playlist instanceof Profile ? (Profile) playlist : null;
    }
}

package com.telvovia.stbemu.player.ui.media;

/**
 * An audio, subtitle or video track of the playing media (player2.MediaTrack), as the players
 * list it and the menus and script bridges show it.
 */
public interface TrackInfo {

    /**
     * The id a player selects the track by (Player.setAudioTrack / setSubtitleTrack).
     */
    int getId();

    /**
     * The label the menus and script bridges show for the track.
     */
    String getTitle();

    /**
     * {language, country}, or {language} for the platform player.
     */
    String[] getArgs();

    /**
     * The language code, or "" when unknown.
     */
    String getLanguage();

    /**
     * The MIME type of the track, or null.
     */
    String getText();

    /**
     * 0 when the player can play the track, 1 when it can't, 2 when it may.
     */
    int getFormat();

    int getErrorCode();

    /**
     * " [not supported]" for a track the player can't play, else "".
     */
    String getStatusSuffix();
}

package com.telvovia.stbemu.player2;

import com.google.gson.Gson;
import com.telvovia.stbemu.player.ui.media.TrackInfo;

/**
 * Track description; the arrays are cloned in and out so callers cannot change the stored args.
 */
public class MediaTrack implements TrackInfo {
    private static final int TRACK_ERROR = 1;
    private static final int TRACK_NOTICE = 2;
    private int type = 0;
    private String name;
    /**
     * Defaults to two empty strings when the no-argument constructor is used.
     */
    private String[] args = new String[]{"", ""};
    private String text = null;
    private int status = 0;
    private boolean enabled = false;

    /**
     * Stays -1 since no constructor sets it.
     */
    private int errorCode = -1;

    public MediaTrack() { }

    /**
     * Gets track type
     *
     * @return int - track type
     */
    @Override
    public final int getId() {
        return type;
    }

    public MediaTrack(int type, String name, String[] args) {
        this.type = type;
        this.name = name;
        // Throws on null args.
        this.args = args.clone();
    }

    /**
     * Gets track name
     *
     * @return String - track name
     */
    @Override
    public final String getTitle() {
        return name;
    }

    /**
     * Gets track arguments
     *
     * @return String[] - track arguments
     */
    @Override
    public final String[] getArgs() {
        return args.clone();
    }

    /**
     * Gets track language: the first argument
     *
     * @return String - language code, or "" when unknown
     */
    @Override
    public final String getLanguage() {
        return args.length > 0 && args[0] != null ? args[0] : "";
    }

    /**
     * Gets track text
     *
     * @return String - track text
     */
    @Override
    public final String getText() {
        return text;
    }

    public MediaTrack(int type, String name, String[] args, int status, boolean enabled, String text) {
        this.type = type;
        this.name = name;
        this.args = args.clone();
        this.status = status;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public final int getFormat() {
        return status;
    }

    /**
     * Gets specific error code
     *
     * @return int - specific error code
     */
    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final String getStatusSuffix() {
        String statusText = "";
        // Status 1 gets " [not supported]", 2 gets " []", and any other status gets an empty
        // suffix.
        switch (this.status) {
            case TRACK_ERROR:
                statusText = " [not supported]";
                break;
            case TRACK_NOTICE:
                statusText = " []";
                break;
        }
        return statusText;
    }
}

package com.telvovia.stbemu.player2.video;

/**
 * Facts about the playing video, as the engines report them: the frame size, the video and display
 * sizes, the display mode and the media (source) type. BasePlayer.notifyVideoInfoChanged lays the
 * surface out from it.
 */
public final class VideoInfo {
    private int width;
    private int height;
    private int videoWidth;
    private int videoHeight;
    private int displayWidth;
    private int displayHeight;
    private int displayMode;
    private int mediaType;

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getVideoWidth() {
        return videoWidth;
    }

    public final void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public final int getVideoHeight() {
        return videoHeight;
    }

    public final void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public final int getDisplayWidth() {
        return displayWidth;
    }

    public final void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public final int getDisplayHeight() {
        return displayHeight;
    }

    public final void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public final int getDisplayMode() {
        return displayMode;
    }

    public final void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public final int getMediaType() {
        return mediaType;
    }

    public final void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public final String toString() {
        return "{" + width + "x" + height + ", video: " + videoWidth + "x" + videoHeight + ", display: "
            + displayWidth + "x" + displayHeight + ", mode: " + displayMode + ", type: " + mediaType + "}";
    }
}

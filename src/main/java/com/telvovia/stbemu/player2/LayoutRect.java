package com.telvovia.stbemu.player2;

/**
 * A video window: position and size in screen pixels, as BasePlayer.setVideoLayout was last given
 * it (picture in picture returns to it).
 */
final class LayoutRect {
    /**
     * Every field is final, so a new layout needs a new LayoutRect.
     */
    final int left;
    final int top;
    final int width;
    final int height;

    LayoutRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        // For example, left 10, top 20, 640 by 360 prints {10, 20, 640x360}.
        return "{" + left + ", " + top + ", " + width + "x" + height + "}";
    }
}

package com.telvovia.stbemu.player2.di;

/**
 * The player components App builds: playerComponent injects the registry, playbackComponent each
 * player.
 */
public final class PlayerComponents {
    /**
     * Static and null until set; code that reads them earlier gets null.
     */
    public static PlayerComponent playerComponent;
    public static PlaybackComponent playbackComponent;

    private PlayerComponents() {
    }
}

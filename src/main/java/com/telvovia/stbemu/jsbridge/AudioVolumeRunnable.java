package com.telvovia.stbemu.jsbridge;

import android.media.AudioManager;

import com.telvovia.stbemu.player.api.Player;

/**
 * Deferred volume call that captures player, level and audio manager at creation and forwards them
 * to StbJsInterface when run.
 */
final class AudioVolumeRunnable implements Runnable {

    public static Runnable create(StbJsInterface scanner, Player player, int i, AudioManager audioManager) {
        return new AudioVolumeRunnable(scanner, player, i, audioManager);
    }

    private final StbJsInterface scanner;

    private final Player player;

    private final int level;

    private final AudioManager audioManager;

    private AudioVolumeRunnable(StbJsInterface scanner, Player player, int i, AudioManager audioManager) {
        this.scanner = scanner;
        this.player = player;
        level = i;
        this.audioManager = audioManager;
    }

    @Override
    public final void run() {
        StbJsInterface.setVolumeLevel(this.scanner, this.player, this.level, this.audioManager);
    }
}

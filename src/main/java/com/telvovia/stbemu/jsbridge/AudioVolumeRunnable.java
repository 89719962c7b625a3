package com.telvovia.stbemu.jsbridge;

import android.media.AudioManager;

import com.telvovia.stbemu.player.api.Player;

/**
 * Deferred volume call that captures player, level and audio manager at creation and forwards them
 * to StbJsInterface when run.
 */
final class AudioVolumeRunnable implements Runnable {

    public static Runnable create(StbJsInterface owner, Player player, int i, AudioManager audioManager) {
        return new AudioVolumeRunnable(owner, player, i, audioManager);
    }

    private final StbJsInterface owner;

    private final Player player;

    private final int level;

    private final AudioManager audioManager;

    private AudioVolumeRunnable(StbJsInterface owner, Player player, int i, AudioManager audioManager) {
        this.owner = owner;
        this.player = player;
        level = i;
        this.audioManager = audioManager;
    }

    @Override
    public final void run() {
        StbJsInterface.setVolumeLevel(this.owner, this.player, this.level, this.audioManager);
    }
}

package com.telvovia.stbemu.jsbridge;

import android.media.AudioManager;

import com.telvovia.stbemu.player.api.Player;

/**
 * Deferred volume call that captures player, level and audio manager at creation and forwards them
 * to ChannelScanner when run.
 */
final class AudioVolumeRunnable implements Runnable {

    public static Runnable create(ChannelScanner scanner, Player player, int i, AudioManager audioManager) {
        return new AudioVolumeRunnable(scanner, player, i, audioManager);
    }

    private final ChannelScanner scanner;

    private final Player player;

    private final int level;

    private final AudioManager audioManager;

    private AudioVolumeRunnable(ChannelScanner scanner, Player player, int i, AudioManager audioManager) {
        this.scanner = scanner;
        this.player = player;
        level = i;
        this.audioManager = audioManager;
    }

    @Override
    public final void run() {
        ChannelScanner.setVolumeLevel(this.scanner, this.player, this.level, this.audioManager);
    }
}

package com.telvovia.stbemu.player2;

/**
 * Copies the position and duration of its player to StreamInfo once a second while the player
 * plays (BasePlayer.pollProgress, through ProgressRunnable). start() begins it when playback
 * starts; it ends by itself when the player no longer plays.
 */
final class PlaybackMonitor implements Runnable {
    /**
     * Delay between progress copies, so one copy a second.
     */
    private static final long PERIOD_MS = 1000L;

    private final BasePlayer player;
    private boolean running = false;

    PlaybackMonitor(BasePlayer player) {
        this.player = player;
    }

    public final void start() {
        // The player's handler is made in its constructor, after this monitor.
        if (running || player.handler == null) {
            return;
        }
        // Set before posting, so a second start() before the first run won't post twice.
        running = true;
        player.handler.post(this);
    }

    public final void stop() {
        // Cleared first, so a run that is already executing won't post itself again.
        running = false;
        if (player.handler != null) {
            player.handler.removeCallbacks(this);
        }
    }

    @Override
    public final void run() {
        // Runs before the check, so the final position is copied even on the last tick.
        ProgressRunnable.create(player).run();
        if (running && player.isPlaying()) {
            player.handler.postDelayed(this, PERIOD_MS);
        } else {
            // Cleared so that a later start() can post again.
            running = false;
        }
    }
}

package com.telvovia.stbemu.player.api;

/**
 * A player status event (player2.PlayerStatusImpl): a state code and a consumed flag.
 */
public interface Lifecycle {

    boolean isConsumed();

    void consume();

    /**
     * @return the state code: 0 opened, 1 completed, 2 playing, 4 paused, 5 stopped, 6 error,
     * 8 play start, 9 seek done, 11 buffering, 13 preparing, 14 format unsupported, 15 video
     * unsupported, 16 audio unsupported, 17 source error
     */
    int getValue();
}

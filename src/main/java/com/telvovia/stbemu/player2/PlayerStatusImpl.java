package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.Lifecycle;

/**
 * Status snapshot whose stopped flag, once set by consume, never resets.
 */
public final class PlayerStatusImpl implements Lifecycle {

    private int status;

    private boolean stopped = false;

    /**
     * Returns true once consume() has been called
     *
     * @return boolean
     */
    @Override
    public final boolean isConsumed() {
        return stopped;
    }

    @Override
    public final void consume() {
        stopped = true;
    }

    /**
     * Gets status code
     *
     * @return int - status code
     */
    @Override
    public final int getValue() {
        return status;
    }

    public PlayerStatusImpl(int status) {
        this.status = status;
    }

    @Override
    public final String toString() {
        return "{" + "status: " + status + ", " + "stopped: " + stopped + "}";
    }
}

package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.Lifecycle;

/**
 * Status snapshot whose stopped flag, once set by stop, never resets.
 */
public final class PlayerStatusImpl implements Lifecycle {

    private int status;

    private boolean stopped = false;

    /**
     * Returns true once stop() has been called
     *
     * @return boolean
     */
    @Override
    public final boolean isStopped() {
        return stopped;
    }

    @Override
    public final void stop() {
        stopped = true;
    }

    /**
     * Gets status code
     *
     * @return int - status code
     */
    @Override
    public final int getStatus() {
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

package com.telvovia.stbemu.player.api;

/**
 * Start-stop lifecycle of a player component.
 */
public interface Lifecycle {

    boolean isStarted();

    void stop();

    /**
     * @return a priority number of the component instance
     */
    int getPriority();
}

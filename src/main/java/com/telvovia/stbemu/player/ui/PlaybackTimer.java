package com.telvovia.stbemu.player.ui;

/**
 * A stored entity, as the EntityStore takes it: every entity has a database id (null until it is
 * first inserted).
 */
public interface PlaybackTimer {

    /**
     * A boxed Long, so null can mean not yet stored; a store can choose insert over update by it.
     */
    Long getId();
}

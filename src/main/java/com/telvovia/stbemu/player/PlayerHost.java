package com.telvovia.stbemu.player;

/**
 * The application as the players' host: checks at start that the device can run them.
 */
public interface PlayerHost {
    /**
     * Returns nothing, so an implementation has to act on an incompatible device itself.
     */
    void checkCompatibility();
}

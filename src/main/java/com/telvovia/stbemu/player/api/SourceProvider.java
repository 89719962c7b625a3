/*
 * Pairs a Player implementation class with its display name.
 */
package com.telvovia.stbemu.player.api;

public interface SourceProvider {

    Class<? extends Player> getPlayerClass();

    String getName();

}

/*
 * Any object with a title; the player event streams carry these.
 */
package com.telvovia.stbemu.player.api;

public interface Titled {
    String getTitle();
}

package com.telvovia.stbemu.player.ui;

/**
 * Marker for the app settings entity (database.DBSettings), the single settings row that the
 * injection graph hands out.
 */
public interface Lifecycle {
}

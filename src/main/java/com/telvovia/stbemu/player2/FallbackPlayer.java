/*
 * A final subclass of MediaTrack with no members of its own.
 */
package com.telvovia.stbemu.player2;

public final class FallbackPlayer
extends MediaTrack {
}

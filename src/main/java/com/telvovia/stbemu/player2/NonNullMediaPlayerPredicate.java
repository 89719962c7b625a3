/*
 * Predicate over MediaPlayer instances that defers to NativeMediaPlayer.hasPlayer, so the test it
 * applies is defined there; one shared stateless instance is exposed.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class NonNullMediaPlayerPredicate implements com.b.a.a.e_2<MediaPlayer> {
    @Override
    public final boolean a(MediaPlayer arg) {
        return NativeMediaPlayer.hasPlayer(arg);
    }

    private NonNullMediaPlayerPredicate() {}

    private static final NonNullMediaPlayerPredicate INSTANCE = new NonNullMediaPlayerPredicate();

    public static com.b.a.a.e_2<MediaPlayer> getInstance() { return INSTANCE; }
}

/*
 * Predicate that is true while the given MediaPlayer reports isPlaying; one shared stateless
 * instance serves all callers.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class IsPlayingPredicate implements com.b.a.a.e_2<MediaPlayer> {
    @Override
    public final boolean a(MediaPlayer arg) {
        return arg.isPlaying();
    }

    private IsPlayingPredicate() {}

    private static final IsPlayingPredicate INSTANCE = new IsPlayingPredicate();

    public static com.b.a.a.e_2<MediaPlayer> getInstance() { return INSTANCE; }
}

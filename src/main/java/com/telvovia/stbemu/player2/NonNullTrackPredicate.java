/*
 * Stateless singleton predicate that returns true exactly when its argument is not null; findTrack
 * applies it to the track its lookup returns.
 */
package com.telvovia.stbemu.player2;

final class NonNullTrackPredicate implements com.b.a.a.e_2 {

    private static final NonNullTrackPredicate INSTANCE = new NonNullTrackPredicate();

    private NonNullTrackPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(final Object track) {
        return track != null;
    }
}

/*
 * Exposes a PlaybackControl's ads loader through one shared, stateless function object that
 * receives the player typed as Object.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.PlaybackControl;

final class AdsLoaderGetter implements c_2 {
    /**
     * Built once when the class loads; the private constructor keeps it the only instance.
     */
    private static final AdsLoaderGetter INSTANCE = new AdsLoaderGetter();

    private AdsLoaderGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns getAdsLoader unchanged; a non-PlaybackControl argument throws ClassCastException.
     */
    @Override
    public final Object a(Object player) {
        return ((PlaybackControl) player).getAdsLoader();
    }
}

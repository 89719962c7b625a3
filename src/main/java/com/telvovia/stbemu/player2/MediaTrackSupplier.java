/*
 * Supplies a new MediaTrack on each call, from one shared supplier instance.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.f_2;

final class MediaTrackSupplier implements f_2 {
    private static final MediaTrackSupplier INSTANCE = new MediaTrackSupplier();

    private MediaTrackSupplier() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        // Not cached, so every call yields a distinct object.
        return new MediaTrack();
    }
}

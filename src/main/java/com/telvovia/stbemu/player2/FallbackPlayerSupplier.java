/*
 * Supplies a new FallbackPlayer on every call, from one shared supplier instance.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.f_2;

final class FallbackPlayerSupplier implements f_2 {
    private static final FallbackPlayerSupplier INSTANCE = new FallbackPlayerSupplier();

    private FallbackPlayerSupplier() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        // Nothing is cached, so each caller gets a distinct player.
        return new FallbackPlayer();
    }
}

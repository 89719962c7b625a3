package com.telvovia.stbemu.player2;

import com.b.a.a.f_2;

/**
 * Stateless supplier; every call goes to PlayerController.missingHeight, so one instance
 * suffices.
 */
final class MissingHeightSupplier implements f_2 {

    /**
     * It has no fields, so one instance suffices.
     */
    private static final MissingHeightSupplier INSTANCE = new MissingHeightSupplier();

    private MissingHeightSupplier() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        // Asked again on every call; nothing is cached here.
        return PlayerController.missingHeight();
    }
}

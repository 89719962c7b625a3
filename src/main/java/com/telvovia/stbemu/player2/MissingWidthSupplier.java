package com.telvovia.stbemu.player2;

import com.b.a.a.f_2;

/**
 * Stateless supplier; every call goes to PlayerController.missingWidth, so one shared instance
 * suffices.
 */
final class MissingWidthSupplier implements f_2 {

    /**
     * It has no fields, so one instance suffices.
     */
    private static final MissingWidthSupplier INSTANCE = new MissingWidthSupplier();

    private MissingWidthSupplier() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        // Asked again on every call; nothing is cached here.
        return PlayerController.missingWidth();
    }
}

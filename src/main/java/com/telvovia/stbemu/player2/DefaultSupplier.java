package com.telvovia.stbemu.player2;

import com.b.a.a.f_2;

/**
 * Stateless supplier; every call goes to PlayerController.missingWidth, so one shared instance
 * suffices.
 */
final class DefaultSupplier implements f_2 {

    private static final DefaultSupplier INSTANCE = new DefaultSupplier();

    private DefaultSupplier() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        return PlayerController.missingWidth();
    }
}

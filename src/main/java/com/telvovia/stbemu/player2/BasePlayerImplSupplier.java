/*
 * Supplies a fresh BasePlayerImpl on each call, from a single shared supplier instance.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.f_2;

final class BasePlayerImplSupplier implements f_2 {
    private static final BasePlayerImplSupplier INSTANCE = new BasePlayerImplSupplier();

    private BasePlayerImplSupplier() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        // Nothing is cached, so two calls yield two distinct players.
        return new BasePlayerImpl();
    }
}

/*
 * A shared stateless instance whose method a returns Boolean true; PopupButtonsController stores
 * it as visibilitySupplier.
 */
package com.telvovia.stbemu.gui;

import com.b.a.a.f_2;

final class TrueSupplier implements f_2 {
    private static final TrueSupplier instance = new TrueSupplier();

    private TrueSupplier() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a() {
        return true;
    }
}

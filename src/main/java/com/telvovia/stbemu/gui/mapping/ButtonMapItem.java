package com.telvovia.stbemu.gui.mapping;

import com.b.a.a.f_2;

/**
 * One value of a ButtonMap: a fixed value, or a supplier asked on every get (a button that acts and
 * then returns the value to send).
 */
public final class ButtonMapItem<V> {

    private final f_2<V> supplier;

    public ButtonMapItem(final V value) {
        // The value is captured once; every get returns that same reference.
        this.supplier = () -> value;
    }

    public ButtonMapItem(f_2<V> supplier) {
        this.supplier = supplier;
    }

    public V get() {
        return supplier.a();
    }
}

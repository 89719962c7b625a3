/*
 * Casts the input to a List and returns com.b.a.e_2.a applied to it as an Iterable. One stateless
 * instance is shared.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

import java.util.List;

final class ListToStream implements c_2 {
    private static final ListToStream INSTANCE = new ListToStream();

    private ListToStream() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return com.b.a.e_2.a((Iterable) (List) obj);
    }
}

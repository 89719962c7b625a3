/*
 * Stateless singleton whose a method casts its argument to List and passes it as an Iterable to
 * com.b.a.e_2.a, returning that result.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.c_2;

import java.util.List;

final class ListFlattener implements c_2 {
    private static final ListFlattener INSTANCE = new ListFlattener();

    private ListFlattener() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object list) {
        return com.b.a.e_2.a((Iterable)((List)list));
    }
}

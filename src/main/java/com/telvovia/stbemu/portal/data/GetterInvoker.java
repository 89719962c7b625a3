/*
 * Shared c_2 function that takes an f_2 getter and returns the result of its a(); any other
 * argument throws ClassCastException.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.c_2;
import com.b.a.a.f_2;

final class GetterInvoker implements c_2 {

    private static final GetterInvoker INSTANCE = new GetterInvoker();

    private GetterInvoker() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return ((f_2) o).a();
    }
}

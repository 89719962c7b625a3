/*
 * Shared c_2 function that calls a() on an org.a.a.d.h argument and returns e() of that result.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.c_2;

final class ResultListMapper implements c_2 {

    private static final ResultListMapper INSTANCE = new ResultListMapper();

    @Override
    public Object a(Object o) {
        return ((org.a.a.d.h) o).a().e();
    }

    private ResultListMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}

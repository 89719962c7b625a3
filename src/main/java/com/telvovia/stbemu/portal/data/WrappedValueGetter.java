/*
 * Shared c_2 function returning the value field of a DBPortalData argument; any other argument
 * type throws ClassCastException.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.c_2;
import com.telvovia.stbemu.database.DBPortalData;

final class WrappedValueGetter implements c_2 {

    private static final WrappedValueGetter INSTANCE = new WrappedValueGetter();

    @Override
    public Object a(Object o) {
        return ((DBPortalData) o).value;
    }

    private WrappedValueGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}

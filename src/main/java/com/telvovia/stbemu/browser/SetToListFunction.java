/*
 * Stateless singleton c_2 whose a method passes its argument to e_2.a as an Iterable; any Iterable
 * passes the cast, not only sets.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;
import com.b.a.e_2;

final class SetToListFunction implements c_2 {

    private static final SetToListFunction INSTANCE = new SetToListFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private SetToListFunction() {

    }


    @Override
    public final Object a(Object obj) {
        return e_2.a((Iterable) obj);
    }
}

/*
 * Stateless singleton c_2 whose a method casts its argument to android.net.Uri and returns
 * getHost(), which is null when the Uri has no host.
 */
package com.telvovia.stbemu.browser;

import android.net.Uri;

import com.b.a.a.c_2;

final class UriHostFunction implements c_2 {

    private static final UriHostFunction INSTANCE = new UriHostFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private UriHostFunction() {

    }


    @Override
    public final Object a(Object obj) {
        return ((Uri) obj).getHost();
    }
}

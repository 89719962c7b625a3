/*
 * Shared stateless singleton whose a method casts its argument to String and answers with
 * BrowserWebViewClient.isAllowedUrl for that URL.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.e_2;

final class StringPredicate implements e_2 {
    private static final StringPredicate instance;
    
    static {
        instance = new StringPredicate();
    }
    
    private StringPredicate() {
    }
    
    public static e_2 getInstance() {
        return StringPredicate.instance;
    }
    
    public final boolean a(final Object o) {
        return BrowserWebViewClient.isAllowedUrl((String)o);
    }
}

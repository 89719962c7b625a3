/*
 * Shared stateless singleton returning its argument cast to BrowserView.
 * WebViewManager.getWebViewById runs the stack through it before filtering by id.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.BrowserView;

final class WebViewIdentityFunction implements c_2 {
    private static final WebViewIdentityFunction instance;
    
    static {
        instance = new WebViewIdentityFunction();
    }
    
    private WebViewIdentityFunction() {
    }
    
    public static c_2 getInstance() {
        return WebViewIdentityFunction.instance;
    }
    
    public final Object a(final Object o) {
        return (BrowserView)o;
    }
}

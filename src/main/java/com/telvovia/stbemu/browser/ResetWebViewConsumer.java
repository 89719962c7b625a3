/*
 * Shared stateless singleton that calls resetState on the BrowserView it gets;
 * WebViewManager.resetAll applies it to every view in the stack.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.ui.BrowserView;

final class ResetWebViewConsumer implements b_2 {
    private static final ResetWebViewConsumer instance;
    
    static {
        instance = new ResetWebViewConsumer();
    }
    
    private ResetWebViewConsumer() {
    }
    
    public static b_2 getInstance() {
        return ResetWebViewConsumer.instance;
    }
    
    @Override
    public final void a(final Object o) {
        ((BrowserView)o).resetState();
    }
}

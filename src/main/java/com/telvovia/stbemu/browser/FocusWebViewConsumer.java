/*
 * Shared stateless singleton applied to a BrowserView: a moves the view to the front of its
 * parent's drawing order, then gives it focus, so the raised view is the one that gets key input.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.ui.BrowserView;

public final class FocusWebViewConsumer implements b_2 {
    private static final FocusWebViewConsumer instance;
    
    static {
        instance = new FocusWebViewConsumer();
    }
    
    private FocusWebViewConsumer() {
    }
    
    public static b_2 getInstance() {
        return FocusWebViewConsumer.instance;
    }
    
    @Override
    public final void a(final Object o) {
        ((BrowserView)o).bringToFront();
        ((BrowserView)o).requestFocus();
    }
}

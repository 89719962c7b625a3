/*
 * Turns JavaScript on in a BrowserView's settings. enabled is always true, and
 * WebViewManager.enableJavaScript applies it only to the view with id 1.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.ui.BrowserView;

final class SetJavaScriptConsumer implements b_2 {
    private final boolean enabled;
    
    SetJavaScriptConsumer() {
        this.enabled = true;
    }
    
    @Override
    public final void a(final Object o) {
        ((BrowserView)o).getSettings().setJavaScriptEnabled(this.enabled);
    }
}

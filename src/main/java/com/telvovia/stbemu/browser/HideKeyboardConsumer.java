/*
 * Shared stateless singleton that resets the input handler of the BrowserView it is given;
 * WebViewManager.hideKeyboardOnAll applies it to every view in the stack.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.ui.BrowserView;

final class HideKeyboardConsumer implements b_2 {
    private static final HideKeyboardConsumer instance;
    
    static {
        instance = new HideKeyboardConsumer();
    }
    
    private HideKeyboardConsumer() {
    }
    
    public static b_2 getInstance() {
        return HideKeyboardConsumer.instance;
    }
    
    @Override
    public final void a(final Object o) {
        ((BrowserView)o).getInputHandler().reset();
    }
}

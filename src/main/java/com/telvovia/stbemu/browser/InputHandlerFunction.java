/*
 * Shared stateless singleton mapping a BrowserView to its input handler;
 * WebViewManager.getTopInputHandler uses it to reach the handler of the top view.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.BrowserView;

final class InputHandlerFunction implements c_2 {
    private static final InputHandlerFunction instance;
    
    static {
        instance = new InputHandlerFunction();
    }
    
    private InputHandlerFunction() {
    }
    
    public static c_2 getInstance() {
        return InputHandlerFunction.instance;
    }
    
    public final Object a(final Object o) {
        return ((BrowserView)o).getInputHandler();
    }
}

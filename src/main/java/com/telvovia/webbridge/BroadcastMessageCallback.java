/*
 * Calls stbEvent.onBroadcastMessage in a BrowserView, only if the page defines it, with the
 * argument list given at construction. The argument list is inserted as is, so callers escape its
 * strings first.
 */
package com.telvovia.webbridge;

import com.telvovia.stbemu.player.ui.BrowserView;

final class BroadcastMessageCallback implements com.b.a.a.b_2 {
    private final String message;

    @Override
    public final void a(Object target) {
        String message = this.message;
        BrowserView browserView = (BrowserView) target;
        browserView.evaluateScript(String.format("if(typeof stbEvent.%1$s == 'function') { stbEvent.%1$s(%2$s); }", "onBroadcastMessage", message));
    }

    BroadcastMessageCallback(String message) {
        this.message = message;
    }
}

package com.telvovia.webbridge;

import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * Calls stbEvent.onMessage in a BrowserView, only if the page defines it. The argument list is
 * fixed at construction; WebEvents.sendMessage builds it with each string escaped.
 */
final class MessageCallback implements com.b.a.a.b_2 {
    private final String message;

    @Override
    public final void a(Object target) {
        String message = this.message;
        BrowserView browserView = (BrowserView) target;
        browserView.evaluateScript(String.format("if(typeof stbEvent.%1$s == 'function') { stbEvent.%1$s(%2$s); }", "onMessage", message));
    }

    MessageCallback(String message) {
        this.message = message;
    }
}

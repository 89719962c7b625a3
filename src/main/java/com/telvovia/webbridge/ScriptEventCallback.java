package com.telvovia.webbridge;

import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * Calls stbEvent.<eventName>(<args>) in a BrowserView only when the page defines that function.
 * For example, "onMount" with "3" becomes if(typeof stbEvent.onMount == 'function') {
 * stbEvent.onMount(3); }.
 */
final class ScriptEventCallback implements com.b.a.a.b_2 {
    private final String eventName;
    private final String args;

    @Override
    public final void a(Object target) {
        String eventName = this.eventName;
        String args = this.args;
        BrowserView browserView = (BrowserView) target;
        browserView.evaluateScript(String.format("if(typeof stbEvent.%1$s == 'function') { stbEvent.%1$s(%2$s); }", eventName, args));
    }

    ScriptEventCallback(String eventName, String args) {
        this.eventName = eventName;
        this.args = args;
    }
}

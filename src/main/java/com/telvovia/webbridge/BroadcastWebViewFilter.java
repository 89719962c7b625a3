/*
 * Accepts every BrowserView, because the no-argument constructor fixes webViewId at -1, the
 * match-all value. WebEvents.broadcastMessage uses it to reach all web views.
 */
package com.telvovia.webbridge;

import com.telvovia.stbemu.player.ui.BrowserView;

final class BroadcastWebViewFilter implements com.b.a.a.e_2 {
    private final int webViewId;

    @Override
    public final boolean a(Object target) {
        int webViewId = this.webViewId;
        BrowserView browserView = (BrowserView) target;
        return webViewId == -1 || browserView.getWebViewId() == webViewId;
    }

    BroadcastWebViewFilter() {
        webViewId = -1;
    }
}

package com.telvovia.webbridge;

import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * Accepts a BrowserView whose getWebViewId() equals the given id, or every view when the id is -1.
 * WebEvents.sendMessage uses it to target one view.
 */
final class WebViewIdFilter implements com.b.a.a.e_2 {
    private final int webViewId;

    @Override
    public final boolean a(Object target) {
        int webViewId = this.webViewId;
        BrowserView browserView = (BrowserView) target;
        return webViewId == -1 || browserView.getWebViewId() == webViewId;
    }

    WebViewIdFilter(int webViewId) {
        this.webViewId = webViewId;
    }
}

package com.telvovia.stbemu.bridge.device.jsbridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.webbridge.WebEvents;

/**
 * JS object stbWebWindow: what a page knows about its own window (its id) and how windows talk
 * to each other: a message to one window arrives there as stbEvent.onMessage, a broadcast in
 * every window as stbEvent.onBroadcastMessage.
 */
public class WebWindowJsInterface extends ScriptBridgeBase {

    public WebWindowJsInterface(BrowserView view) {
        super(view);
    }

    @JavascriptInterface
    public int windowId() {
        // The id of the window this object belongs to. Messages to this window are addressed by
        // this number.
        return host.getWebViewId();
    }

    @JavascriptInterface
    public void messageSend(int windowId, String message, String data) {
        WebEvents.sendMessage(getConfig(), windowId, message, data);
    }

    @JavascriptInterface
    public void messageBroadcast(String message, String data) {
        WebEvents.broadcastMessage(getConfig(), message, data);
    }

    /**
     * Closes this window; the portal's own window (1) stays.
     */
    @JavascriptInterface
    public void close() {
        final int id = host.getWebViewId();
        // A close from the portal's own window does nothing, so the portal page can never remove
        // itself.
        if (id != 1) {
            ((ExtendedBrowserView) getConfig()).removeWebView(id);
        }
    }
}

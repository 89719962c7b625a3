package com.telvovia.stbemu.jsbridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * JS object epgManager. This device has no broadcast tuner feeding an EPG, so the object answers
 * every query with an empty result and keeps only the channel the page asked about last.
 */
public class DefaultBridge extends ScriptBridgeBase {

    private String channelId = "";

    public DefaultBridge(BrowserView view) {
        super(view);
    }

    /**
     * The events of a channel in a time range: always {"events":[]}.
     */
    @JavascriptInterface
    public String getEpg(String channel, int from, int to) {
        // Null is stored as "", so getLastChannel never returns null. It also returns "" before
        // any getEpg call.
        channelId = channel == null ? "" : channel;
        // from and to only reach the log; they never change the answer.
        return logStubReturn("{\"events\":[]}", channel, from, to);
    }

    @JavascriptInterface
    public String getLastChannel() {
        return channelId;
    }
}

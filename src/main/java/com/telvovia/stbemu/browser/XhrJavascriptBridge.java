/*
 * Gives page scripts two process-wide switches and a factory for XhrBridge requests bound to the
 * host view. It also holds the request script text for loading into pages.
 */
package com.telvovia.stbemu.browser;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.security.DeviceUtils;
import com.ok2.store.is.the.best.R;

import timber.log.Timber;

public final class XhrJavascriptBridge extends ScriptBridgeBase {

    /**
     * Static, so one change affects every bridge instance; it starts true and disableBlockChannels
     * can only set it to false.
     */
    private static boolean blockChannelsEnabled = true;

    static void disableBlockChannels() {
        blockChannelsEnabled = false;
    }

    @JavascriptInterface
    public final boolean doBlockChannels() {
        return blockChannelsEnabled;
    }


    private static boolean convertAjaxEnabled = true;

    static void setConvertAjaxEnabled(boolean enabled) {
        convertAjaxEnabled = enabled;
    }

    @JavascriptInterface
    public final boolean convertAjaxXmlResponse() {
        return convertAjaxEnabled;
    }

    public XhrJavascriptBridge(BrowserView host) {
        super(host);

    }

    @JavascriptInterface
    public final XhrBridge createRequest(String method, String url) {
        try {
            return new XhrBridge(host, method, url);
        } catch (Exception e) {
            Timber.w(e);
            return null;
        }
    }

    /**
     * Built once at class initialization; the "javascript: " prefix lets the raw resource text be
     * loaded as a URL.
     */
    private static final String xhrScript = "javascript: " + DeviceUtils.readRawResource(R.raw.xmlhttprequest);

    static String getXhrScript() {
        return xhrScript;
    }
}

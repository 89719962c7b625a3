/*
 * Lets page JavaScript in a BrowserView read and change a string key-value store. Each
 * @JavascriptInterface method forwards straight to the object returned by getModuleE, so storage
 * behaviour lives there.
 */
package com.telvovia.stbemu.jsbridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.tvhelper.DeviceHelperBase;

public class StorageJsInterface
extends DeviceHelperBase {
    public StorageJsInterface(BrowserView browserView) {
        super(browserView);
    }

    @JavascriptInterface
    public void clear() {
        this.getModuleE().clear();
    }

    @JavascriptInterface
    public String key(int n) {
        // Feeds getModuleE().getKeys() and index n through chained com.b.a calls. The empty string
        // is the argument of the last call.
        String string = (String)com.b.a.e_2.a(this.getModuleE().getKeys()).a(n).c().c("");
        return string;
    }

    @JavascriptInterface
    public void setItem(String string, String string2) {
        this.getModuleE().putString(string, string2);
    }

    @JavascriptInterface
    public void removeItem(String string) {
        this.getModuleE().remove(string);
    }

    @JavascriptInterface
    public String getItem(String string) {
        String string2 = this.getModuleE().getString(string);
        return string2;
    }
}

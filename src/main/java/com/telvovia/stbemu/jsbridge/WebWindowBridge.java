package com.telvovia.stbemu.jsbridge;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.webbridge.SaltProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * JS object stbWindowMgr: the page opens, shows, hides and closes more browser windows (each a
 * browser view of the registry, with its own id; 1 is the portal's).
 */
public class WebWindowBridge extends ScriptBridgeBase {

    public WebWindowBridge(BrowserView view) {
        super(view);
    }

    private ExtendedBrowserView windows() {
        return (ExtendedBrowserView) getConfig();
    }

    /**
     * Opens a window on url and gives its id, -1 when none could be made.
     */
    @JavascriptInterface
    public int windowInit(String url) {
        final BrowserView window = (BrowserView) windows().createWebViewWithUrl(getContext(), url).c(null);
        // A null result here gives the page -1 instead of an id.
        return window == null ? -1 : window.getWebViewId();
    }

    @JavascriptInterface
    public void windowLoad(int windowId, String url) {
        // The url is turned into a quoted, escaped JavaScript string by Gson, so quotes or line
        // breaks in it cannot end the string literal early.
        windows().getWebViewById(windowId).a((com.b.a.a.b_2<BrowserView>) window -> window.evaluateScript(
                "window.location.href = " + SaltProvider.gson().toJson(url) + ";"));
    }

    @JavascriptInterface
    public void windowShow(int windowId) {
        // JavascriptInterface calls arrive off the UI thread, so the view change is posted. The
        // view is made visible before it is put on top.
        windows().getWebViewById(windowId).a((com.b.a.a.b_2<BrowserView>) window -> window.post(() -> {
            window.setVisibility(View.VISIBLE);
            windows().setTopWebView(window);
        }));
    }

    @JavascriptInterface
    public void windowHide(int windowId) {
        // Posted for the same thread reason as windowShow; the id is passed on, not the looked-up
        // view.
        windows().getWebViewById(windowId).a((com.b.a.a.b_2<BrowserView>) window -> window.post(() -> windows().hideWebView(windowId)));
    }

    @JavascriptInterface
    public void windowClose(int windowId) {
        // Window 1 is the portal, and the page can never close it.
        if (windowId != 1) {
            windows().removeWebView(windowId);
        }
    }

    /**
     * The id of the window on top, 1 when only the portal is open.
     */
    @JavascriptInterface
    public int windowActive() {
        // When there is no top view, 1 is returned, the portal's id.
        return (Integer) windows().getTopWebView().a((com.b.a.a.c_2<BrowserView, Integer>) BrowserView::getWebViewId).c(1);
    }

    /**
     * The ids of every open window, as a JSON array.
     */
    @JavascriptInterface
    public String windowList() {
        final List<Integer> ids = new ArrayList<>();
        // Ids come in the order getWebViews gives them. An empty registry yields "[]".
        for (BrowserView window : windows().getWebViews()) {
            ids.add(window.getWebViewId());
        }
        return SaltProvider.gson().toJson(ids);
    }
}

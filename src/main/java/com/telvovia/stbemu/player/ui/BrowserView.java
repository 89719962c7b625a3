package com.telvovia.stbemu.player.ui;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;

/**
 * A browser view that shows a portal page (browser.BrowserHost, a WebView): it has an id in the
 * registry (1 is the main one), runs scripts in its page, takes keys, and hands the script bridges
 * the device, the player and the activity it runs in. It is a View; the View methods the callers
 * use are listed at the end.
 */
public interface BrowserView {

    /**
     * 1 is the main portal view; the window bridge never removes that id.
     */
    int getWebViewId();

    /**
     * Runs the script in the page, on the UI thread; callable from any thread.
     */
    void evaluateScript(String script);

    /**
     * The same as evaluateScript.
     */
    void runJavascript(String script);

    InputHandler getInputHandler();

    /**
     * true: text input goes to the page as key events and the soft keyboard shows; false: off.
     */
    void setInputEnabled(boolean enabled);

    /**
     * Stops loading and resets input state, before the portal is loaded again.
     */
    void resetState();

    /**
     * Releases the page and its script bridges; called before destroy.
     */
    void clear();

    /**
     * Called after clear, which releases the page and its bridges first.
     */
    void destroy();

    WebSettings getSettings();

    /**
     * Size of the view, in the device's screen resolution (scaled to the view's parent).
     */
    void resize(int width, int height);

    /**
     * Position of the view, in the device's screen resolution (scaled to the view's parent).
     */
    void move(int x, int y);

    WebViewManager getWebViewManager();

    /**
     * The player the page drives (a player.api.Player), or null.
     */
    Object getPlayer();

    Activity getHostActivity();

    /**
     * The emulated device (firmware) of the current profile, a device.base.PortalBase, or null.
     */
    Object getDevice();

    /**
     * The address the page was loaded from, up to its last '/'.
     */
    String getBaseUrl();

    /**
     * The registry this view belongs to (an ExtendedBrowserView).
     */
    WebViewManager getHost();

    /**
     * Sends an Android key code to the page, as a key press.
     */
    void sendKey(int keyCode);

    // View methods

    Context getContext();

    ViewGroup.LayoutParams getLayoutParams();

    /**
     * Takes the View constants, such as View.VISIBLE.
     */
    void setVisibility(int visibility);

    void bringToFront();

    boolean requestFocus();

    void forceLayout();

    void invalidate();

    /**
     * Runs the action on the view's UI thread; script bridges use it because their calls arrive on
     * another thread.
     */
    boolean post(Runnable action);
}

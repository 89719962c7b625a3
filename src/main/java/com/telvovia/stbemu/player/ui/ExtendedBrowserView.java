package com.telvovia.stbemu.player.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.b.a.d_2;
import com.telvovia.stbemu.plugin.api.marker.ActivityComponent;

/**
 * The full API of the registry of browser views (browser.WebViewManager): the container the views
 * sit in, lookup by id (1 is the main portal view), the stack of views, the keyboard, and the
 * component that injects the views and their script bridges.
 */
public interface ExtendedBrowserView extends WebViewManager {

    void setContainer(FrameLayout container);

    d_2<BrowserView> getMainWebView();

    /**
     * Id 1 gives the same view as getMainWebView.
     */
    d_2<BrowserView> getWebViewById(int id);

    /**
     * The window bridge never passes 1 here.
     */
    void removeWebView(int id);

    d_2<BrowserView> getTopWebView();

    /**
     * This also changes getWebView, since keys and events go to the top view.
     */
    void setTopWebView(BrowserView browserView);

    /**
     * The view that takes keys and events: the top one.
     */
    d_2<BrowserView> getWebView();

    void enableJavaScript();

    d_2<InputHandler> getTopInputHandler();

    void onPause();

    void resetAll();

    void destroyAll();

    d_2<BrowserView> createWebViewWithUrl(Context context, String url);

    void showKeyboard();

    /**
     * The window bridge calls this from a post on the view's UI thread.
     */
    void hideWebView(int id);

    ActivityComponent getInputHandler();

    void setInputHandler(ActivityComponent component);

    /**
     * The component set by setInputHandler; script bridges cast it to ui.di.ComponentContract and
     * inject themselves through it.
     */
    ActivityComponent getComponent();
}

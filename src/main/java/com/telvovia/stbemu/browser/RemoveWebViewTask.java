/*
 * Deferred teardown created by WebViewManager.removeWebView, which has already taken the view out
 * of the stack. run raises the new top view, clears the removed view, detaches it from the
 * container and then destroys it.
 */
package com.telvovia.stbemu.browser;

import android.view.View;

import com.telvovia.stbemu.player.ui.BrowserView;

import timber.log.Timber;

final class RemoveWebViewTask implements Runnable {
    private final WebViewManager webViewManager;
    private final BrowserView webView;
    
    private RemoveWebViewTask(final WebViewManager webViewManager, final BrowserView webView) {
        this.webViewManager = webViewManager;
        this.webView = webView;
    }
    
    public static Runnable create(final WebViewManager webViewManager, final BrowserView browserView) {
        return (Runnable)new RemoveWebViewTask(webViewManager, browserView);
    }
    
    @Override
    public final void run() {
        // The empty check keeps peek from throwing EmptyStackException when the removed view was
        // the last one; in that case no view is raised.
        if (!this.webViewManager.webViews.empty()) {
            this.webViewManager.setTopWebView(this.webViewManager.webViews.peek());
        }
        // Destroy comes last, after the view has been cleared and detached from the container.
        this.webView.clear();
        Timber.d("Removing WebView from activity");
        this.webViewManager.container.removeView((View)this.webView);
        Timber.d("Destroying WebView...");
        this.webView.destroy();
    }
}

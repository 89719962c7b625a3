/*
 * Process-wide registry of the BrowserViews shown in one FrameLayout, kept in a stack whose top is
 * the view that takes input. createWebViewWithUri numbers each new view from a shared counter,
 * adds it to the container, pushes it and loads its page; the view with id 1 is the main one.
 * setTopWebView and addWebView move a view to the top. removeWebView drops a view from the stack
 * and defers its teardown to RemoveWebViewTask, and destroyAll tears every view down and restarts
 * numbering. setContainer must run before any view is created.
 */
package com.telvovia.stbemu.browser;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.b.a.d_2;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.stbemu.player.ui.InputHandler;
import com.telvovia.stbemu.plugin.api.marker.ActivityComponent;
import com.telvovia.stbemu.security.DeviceUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Stack;

import timber.log.Timber;

public final class WebViewManager implements ExtendedBrowserView {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built manager
     * to other threads.
     */
    private static volatile WebViewManager instance;
    private Context context;
    /**
     * Package-visible because RemoveWebViewTask detaches views from it; null until setContainer
     * runs.
     */
    FrameLayout container;
    /**
     * The last element is the top view. setTopWebView and addWebView lock on this stack, while the
     * other methods use it without a lock.
     */
    final Stack<BrowserView> webViews;
    /**
     * The last id handed out. It is increased before use, so the first view gets 1, and only
     * destroyAll resets it, at the same time as it empties the stack.
     */
    private int webViewIdCounter;
    private ActivityComponent inputHandler;

    private WebViewManager(final Context context) {
        this.webViewIdCounter = 0;
        this.webViews = new Stack<>();
        this.context = context;
    }

    public static WebViewManager getInstance() {
        WebViewManager instance = WebViewManager.instance;
        if (instance == null) {
            synchronized (WebViewManager.class) {
                instance = WebViewManager.instance;
                if (instance == null) {
                    WebViewManager.instance = (instance = new WebViewManager(App.getInstance()));
                }
            }
        }
        return instance;
    }

    public final FrameLayout getContainer() {
        return container;
    }

    @Override
    public final void setContainer(final FrameLayout container) {
        this.container = container;
    }

    @Override
    public final d_2<BrowserView> getMainWebView() {
        return getWebViewById(1);
    }

    @Override
    public final d_2<BrowserView> getWebViewById(final int n) {
        return com.b.a.e_2.a(webViews).a(WebViewIdentityFunction.getInstance()).a((com.b.a.a.e_2<BrowserView>) webView -> webView.getWebViewId() == n).c();
    }
    
    @Override
    public final void removeWebView(final int n) {
        getWebViewById(n).a(webView -> {
            // The view leaves the stack at once, on the calling thread. Raising the next view,
            // detaching and destroying run later through DeviceUtils.runWithContext.
            this.webViews.remove(webView);
            DeviceUtils.runWithContext(this.context, RemoveWebViewTask.create(this, webView));
        });
    }
    
    @Override
    public final d_2<BrowserView> getTopWebView() {
        // Checked first because peek on an empty Stack throws EmptyStackException.
        if (this.webViews.isEmpty()) {
            return com.b.a.d_2.a();
        }
        return com.b.a.d_2.b((BrowserView)this.webViews.peek());
    }
    
    @Override
    public final void setTopWebView(final BrowserView browserView) {
        // The view is looked up again by id. Remove then push puts it on top without a duplicate:
        // a stack 1,2,3 with view 2 raised becomes 1,3,2.
        final int webViewId = browserView.getWebViewId();
        Timber.d("setTopWebView: %d", Integer.valueOf(webViewId));
        this.getWebViewById(webViewId).a(webView -> {
            synchronized (this.webViews) {
                if (this.webViews.contains(webView)) {
                    this.webViews.remove(webView);
                }
                this.webViews.push(webView);
            }
            webView.bringToFront();
            webView.requestFocus();
            webView.forceLayout();
        });
    }
    
    @Override
    public final void enableJavaScript() {
        this.getWebViewById(1).a(new SetJavaScriptConsumer());
    }
    
    @Override
    public final d_2<InputHandler> getTopInputHandler() {
        return (d_2<InputHandler>)this.getTopWebView().a(InputHandlerFunction.getInstance());
    }
    
    @Override
    public final void onPause() {
        Timber.d("onPause()");
    }
    
    @Override
    public final void resetAll() {
        com.b.a.e_2.a(this.webViews).b(ResetWebViewConsumer.getInstance());
    }

    @Override
    public final void destroyAll() {
        // Each view is cleared, detached and destroyed, in that order. The stack is then emptied
        // and the counter reset, so the next created view gets id 1 and becomes the main view
        // again.
        com.b.a.e_2.a(webViews).b(webView -> {
            webView.clear();
            WebViewManager.this.container.removeView((View) webView);
            webView.destroy();
        });
        this.webViews.clear();
        this.webViewIdCounter = 0;
    }
    
    public static BrowserHost createWebView(final Context context) {
        return createWebViewWithUri(context, null);
    }
    
    @Override
    public final d_2<BrowserView> createWebViewWithUrl(final Context context, final String s) {
        // The string is parsed as a URL and rebuilt with the multi-argument URI constructor, which
        // percent-encodes illegal characters, so a space in the path becomes %20. If parsing
        // fails, uri stays null and the new view opens about:blank; a null s yields no view.
        java.net.URI uri = null;
        try {
            final URL url = new URL(s);
            uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
        }
        catch (MalformedURLException ex) {
            Timber.w(ex);
        }
        catch (URISyntaxException ex2) {
            Timber.w(ex2);
        }
        d_2<BrowserView> result = com.b.a.d_2.a();
        if (s != null) {
            result = (d_2<BrowserView>)com.b.a.d_2.b((BrowserView) createWebViewWithUri(context, uri));
        }
        return result;
    }
    
    public static BrowserHost createWebViewWithUri(final Context context, final URI uri) {
        // Static, so every view registers with the singleton, whatever context is passed in.
        final BrowserHost browserHost = new BrowserHost(context);
        final WebViewManager instance = getInstance();
        // Pre-increment: with the counter at 0, the new view gets id 1 and is the main view.
        ++instance.webViewIdCounter;
        browserHost.setWebViewId(instance.webViewIdCounter);
        Timber.d("==== CREATE WEB VIEW, ID: %d ====", Integer.valueOf(browserHost.getWebViewId()));
        // The -1 index in addView appends the view last.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // container must already be set. The view is added after the existing children and pushed
        // as top, but it is not given focus here.
        getInstance().container.addView(browserHost, -1, layoutParams);
        getInstance().webViews.push(browserHost);
        browserHost.setWebChromeClient(new ConsoleLoggingChromeClient(browserHost));
        browserHost.setWebViewClient(new BrowserWebViewClient(browserHost));
        // -1 is WebSettings.LOAD_DEFAULT.
        browserHost.getSettings().setCacheMode(-1);
        if (uri != null) {
            browserHost.loadUri(uri);
        }
        else {
            browserHost.loadUri(URI.create("about:blank"));
        }
        return browserHost;
    }
    
    @Override
    public final List<BrowserView> getWebViews() {
        // Returns the live stack itself, so changes made through this list alter the manager's
        // state.
        return (List<BrowserView>)this.webViews;
    }
    
    @Override
    public final void showKeyboard() {
        Timber.d("showKeyboard()");
        this.getTopWebView().a(new SetInputEnabledConsumer());
    }
    
    public final void hideKeyboardOnAll() {
        // Resets the input handler of every stacked view, not just the top one.
        com.b.a.e_2.a(this.webViews).b(HideKeyboardConsumer.getInstance());
    }
    
    @Override
    public final void hideWebView(final int n) {
        // Only hides the view: it stays in the stack and the container, and can still be the top
        // view.
        this.getWebViewById(n).a(HideViewConsumer.getInstance());
    }
    
    @Override
    public final ActivityComponent getInputHandler() {
        return inputHandler;
    }
    
    @Override
    public final void setInputHandler(final ActivityComponent inputHandler) {
        this.inputHandler = inputHandler;
    }

    @Override
    public final ActivityComponent getComponent() {
        return getInputHandler();
    }

    /**
     * The view that takes keys and events: the top one.
     */
    @Override
    public final d_2<BrowserView> getWebView() {
        return getTopWebView();
    }

    /**
     * The portal view, the one the video is laid out against: the main one.
     */
    @Override
    public final d_2<BrowserView> getBrowserView() {
        return getMainWebView();
    }

    /**
     * Raises a view made by createWebView (a popup) to the top; it is pushed only when it is not
     * in the stack yet.
     */
    public final void addWebView(final BrowserHost browserHost) {
        synchronized (this.webViews) {
            if (!this.webViews.contains(browserHost)) {
                this.webViews.push(browserHost);
            }
        }
        setTopWebView(browserHost);
    }

    /**
     * The main view, created (on about:blank, in the manager's context) when there is none;
     * setContainer must have run.
     */
    public static BrowserView createBrowserView() {
        final WebViewManager instance = getInstance();
        final d_2<BrowserView> main = instance.getMainWebView();
        if (main.c()) {
            return main.b();
        }
        // createWebView gives id 1 only when the counter is 0, at start or after destroyAll. If
        // view 1 was removed after other views were made, the new view gets a higher id and is not
        // the main view.
        return createWebView(instance.context);
    }
}

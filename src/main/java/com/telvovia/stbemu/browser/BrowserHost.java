package com.telvovia.stbemu.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.browser.portal.UrlChecker;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.device.base.PortalBase;
import com.telvovia.stbemu.player.api.Lifecycle;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.InputHandler;
import com.telvovia.stbemu.player2.PlayerManager;
import com.telvovia.stbemu.plugin.api.marker.ActivityComponent;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.ui.di.ComponentContract;
import com.telvovia.webbridge.WebEvents;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The portal view: a WebView that loads the current profile's portal page. It is injected through
 * the component WebViewManager holds (portalBase, dbSettings, profile, mediaSource; see
 * ComponentRegistry), owns the OkHttp client the page's XHRs and sub-resources go through
 * (HttpClientHolder, with the profile's CookieStore in its cookie jar), registers the XHR bridge
 * (XhrJavascriptBridge, under XHR_BRIDGE_NAME) and the emulated device's script bridges, and sends
 * keys, key data and events to the page. Methods that touch the view post to the UI thread through
 * the *Runnable trampolines, so the script bridges may call them from their own threads.
 */
public class BrowserHost extends WebView implements BrowserView {

    /**
     * The name of the XHR bridge in the page; raw/xmlhttprequest reads it under this name.
     */
    public static final String XHR_BRIDGE_NAME = "XMLHttpRequestBridge";

    /**
     * Handler message: arg1 is an Android key code, sent as a key press.
     */
    static final int MSG_SEND_KEY = 1;

    /**
     * The address the page was loaded from, up to its last '/'; relative XHR URLs resolve on it.
     */
    public String baseUrl;
    /**
     * The address of the page last started.
     */
    public String loadedUrl;
    /**
     * 1: text typed on the soft keyboard goes to the page as key data (LoggingInputConnection).
     */
    int inputMode;
    InputMethodManager inputMethodManager;
    public Activity activity;

    public PortalBase portalBase;
    public DBSettings dbSettings;
    public Profile profile;
    public MediaSource mediaSource;

    private int webViewId;
    private final Handler handler;
    private ActivityComponent component;
    private CookieStore cookieStore;
    private d.x httpClient;
    private volatile UrlChecker portalHandler;
    private String userAgent;
    private FileSystemProvider fileSystemProvider;
    private final Map<String, ScriptBridgeBase> bridges = new LinkedHashMap<>();
    private final List<String> bridgeScripts = new ArrayList<>();
    private final InputHandler inputHandler = () -> setInputEnabled(false);
    private Disposable playerEvents;
    private Lifecycle lastPlayerStatus;

    public BrowserHost(final Context context) {
        super(context);
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.handler = new Handler(Looper.getMainLooper(), MessageHandlerCallback.create(this));
        this.component = WebViewManager.getInstance().getComponent();
        inject();
        configure();
        createHttpClient(context);
        registerBridges();
        subscribePlayerStatus();
    }

    /**
     * Fills portalBase, dbSettings, profile and mediaSource through the component; without one (or
     * when it fails) the profile and settings come from SettingsManager.
     */
    private void inject() {
        if (component instanceof ComponentContract) {
            try {
                ((ComponentContract) component).inject(this);
            } catch (RuntimeException ex) {
                Timber.w(ex);
            }
        } else {
            Timber.w("No component to inject the browser view");
        }
        final SettingsManager settingsManager = SettingsManager.getInstance();
        if (settingsManager != null) {
            if (profile == null && settingsManager.currentProfile instanceof Profile) {
                profile = (Profile) settingsManager.currentProfile;
            }
            if (dbSettings == null) {
                dbSettings = settingsManager.settings;
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configure() {
        final WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The player draws under the page, so the page background must let it through.
        setBackgroundColor(Color.TRANSPARENT);
        setFocusable(true);
        setFocusableInTouchMode(true);

        String agent = null;
        if (portalBase != null) {
            try {
                agent = portalBase.resolveUserAgent();
            } catch (RuntimeException ex) {
                Timber.w(ex);
            }
        }
        if (isEmpty(agent) && profile != null && !isEmpty(profile.user_agent)) {
            agent = profile.user_agent;
        }
        if (!isEmpty(agent)) {
            settings.setUserAgentString(agent);
        }
        // WebSettings may only be read on the UI thread; the XHR threads read this copy.
        this.userAgent = settings.getUserAgentString();
        Timber.d("User agent: %s", userAgent);

        if (profile != null && Boolean.TRUE.equals(profile.use_http_proxy) && profile.proxy_host != null) {
            final ProxyConfig proxyConfig = new ProxyConfig(profile.proxy_host, profile.proxy_port == null ? 0 : profile.proxy_port);
            WebViewHelper.updateProxy(this, proxyConfig, null);
        }
    }

    private void createHttpClient(final Context context) {
        if (component != null && profile != null) {
            try {
                this.cookieStore = new CookieStore(component, profile);
            } catch (RuntimeException ex) {
                Timber.w(ex);
            }
        }
        final d.x.a_2 builder = HttpClientHolder.createHttpClient(context, this::onRedirect);
        if (cookieStore != null) {
            builder.i = new PortalCookieJar(cookieStore);
        }
        this.httpClient = new d.x(builder);
    }

    /**
     * The XHR bridge, then every script bridge the emulated device names (name to class, each
     * built with this view). A bridge whose getName() is a script gets it run on each page.
     */
    private void registerBridges() {
        try {
            addBridge(XHR_BRIDGE_NAME, new XhrJavascriptBridge(this));
        } catch (RuntimeException | LinkageError ex) {
            Timber.w(ex);
        }
        if (portalBase == null) {
            Timber.w("No device for the browser view: no device script bridges");
            return;
        }
        try {
            for (final Map.Entry<String, ? extends Class<?>> entry : portalBase.getServiceClasses().entrySet()) {
                try {
                    final Object bridge = entry.getValue().getConstructor(BrowserView.class).newInstance(this);
                    addBridge(entry.getKey(), (ScriptBridgeBase) bridge);
                } catch (Exception | LinkageError ex) {
                    Timber.e("Cannot create script bridge %s: %s", entry.getKey(), ex);
                }
            }
        } catch (RuntimeException ex) {
            Timber.w(ex);
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void addBridge(final String name, final ScriptBridgeBase bridge) {
        bridge.init();
        addJavascriptInterface(bridge, name);
        bridges.put(name, bridge);
        final String script = bridge.getName();
        if (!isEmpty(script)) {
            bridgeScripts.add(script);
        }
        Timber.d("Script bridge %s: %s", name, bridge.getClass().getSimpleName());
    }

    /**
     * Called by BrowserWebViewClient when a page starts and when it finishes: puts the XHR
     * replacement and the bridges' scripts into the page (the XHR script skips a page that has it).
     */
    void injectScripts() {
        if (bridges.containsKey(XHR_BRIDGE_NAME)) {
            loadUrl(XhrJavascriptBridge.getXhrScript());
        }
        for (final String script : bridgeScripts) {
            evaluateScript(script);
        }
    }

    /**
     * A request for the profile's portal URL ended at another address: that becomes the base.
     */
    void onRedirect(final URI uri) {
        Timber.d("Portal redirected to %s", uri);
        this.baseUrl = baseOf(uri.toString());
    }

    static String baseOf(final String url) {
        if (url == null) {
            return null;
        }
        final int schemeEnd = url.indexOf("://");
        final int lastSlash = url.lastIndexOf('/');
        if (lastSlash <= schemeEnd + 2) {
            return url + "/";
        }
        return url.substring(0, lastSlash + 1);
    }

    private static boolean isEmpty(final String s) {
        return s == null || s.isEmpty();
    }

    // ---- loading

    public final void loadUri(final URI uri) {
        loadUri(uri, false);
    }

    /**
     * Loads the address on the UI thread. keepBaseUrl: the base address stays (a page of the
     * portal loaded from elsewhere); otherwise the base becomes this address's folder.
     */
    public final void loadUri(final URI uri, final boolean keepBaseUrl) {
        if (!keepBaseUrl || baseUrl == null) {
            final String url = uri.toString();
            if (url.startsWith("http") || url.startsWith("file")) {
                this.baseUrl = baseOf(url);
            }
        }
        handler.post(LoadUriRunnable.create(this, uri));
    }

    static void loadUriNow(final BrowserHost browserHost, final URI uri) {
        browserHost.loadedUrl = uri.toString();
        Timber.d("Loading %s (id %d)", browserHost.loadedUrl, browserHost.webViewId);
        browserHost.loadUrl(browserHost.loadedUrl);
    }

    public final URI getCurrentURL() {
        final String url = getUrl() != null ? getUrl() : loadedUrl;
        try {
            return URI.create(url != null ? url : "about:blank");
        } catch (IllegalArgumentException ex) {
            Timber.w(ex);
            return URI.create("about:blank");
        }
    }

    /**
     * Loads a URL (also a javascript: URL) on the UI thread.
     */
    final void loadUrlLater(final String url) {
        handler.post(LoadUrlRunnable.create(this, url));
    }

    static void loadUrlNow(final BrowserHost browserHost, final String url) {
        browserHost.loadUrl(url);
    }

    // ---- scripts

    @Override
    public final void evaluateScript(final String script) {
        handler.post(EvaluateJsRunnable.create(this, script));
    }

    @Override
    public final void runJavascript(final String script) {
        evaluateScript(script);
    }

    /**
     * Runs the script now when called on the UI thread, else as soon as the UI thread can.
     */
    public final void executeScript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateScriptNow(this, script);
        } else {
            evaluateScript(script);
        }
    }

    static void evaluateScriptNow(final BrowserHost browserHost, final String script) {
        if (Build.VERSION.SDK_INT >= 19) {
            browserHost.evaluateJavascript(script, null);
        } else {
            browserHost.loadUrl("javascript:" + script);
        }
    }

    /**
     * Sends key data (a KeyEventData JSON) to the page as a keydown event on the focused element.
     */
    public final void sendKeyData(final String keyData) {
        evaluateScript("(function(d){var e=document.createEvent('Event');e.initEvent('keydown',true,true);"
                + "for(var k in d){try{Object.defineProperty(e,k,{value:d[k]});}catch(x){e[k]=d[k];}}"
                + "(document.activeElement||document.body||document).dispatchEvent(e);})(" + keyData + ");");
    }

    /**
     * Sends an event to the page's stbEvent.onEvent handler, with this view's id.
     */
    public final void sendEvent(final String event) {
        evaluateScript("if(typeof stbEvent!='undefined'&&typeof stbEvent.onEvent=='function'){stbEvent.onEvent("
                + webViewId + ",'" + escapeJs(event) + "');}");
    }

    /**
     * While this is the portal view (id 1), each player status that no player consumed and that
     * has an STB event goes to the pages as stbEvent.onEvent(code). It is read on the UI thread,
     * after AutoPlayer has consumed the errors it handles itself. A status of AutoPlayer's player
     * reaches the subject twice (from the player and from AutoPlayer); it goes once.
     */
    private void subscribePlayerStatus() {
        if (mediaSource instanceof PlayerManager) {
            playerEvents = ((PlayerManager) mediaSource).playerStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(status -> {
                final int event = stbEventOf(status.getValue());
                if (webViewId == 1 && event != 0 && !status.isConsumed() && status != lastPlayerStatus) {
                    WebEvents.sendIdEvent(getWebViewManager(), event, "");
                }
                lastPlayerStatus = status;
            });
        }
    }

    /**
     * The STB API's event for a player status: end of stream 1, stream information received 2,
     * playback started 4, error opening the content 5; 0 for none.
     */
    static int stbEventOf(final int status) {
        switch (status) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 8:
                return 4;
            case 6:
            case 14:
            case 15:
            case 16:
            case 17:
                return 5;
            default:
                return 0;
        }
    }

    static String escapeJs(final String value) {
        final String text = String.valueOf(value);
        final StringBuilder sb = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // ---- keys and input

    @Override
    public final void sendKey(final int keyCode) {
        handler.obtainMessage(MSG_SEND_KEY, keyCode, 0).sendToTarget();
    }

    static boolean handleKeyMessage(final BrowserHost browserHost, final Message message) {
        if (message.what == MSG_SEND_KEY) {
            browserHost.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, message.arg1));
            browserHost.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, message.arg1));
            return true;
        }
        return false;
    }

    @Override
    public final InputHandler getInputHandler() {
        return inputHandler;
    }

    @Override
    public final void setInputEnabled(final boolean enabled) {
        handler.post(SetBooleanRunnable.create(this, enabled));
    }

    static void setInputEnabledNow(final BrowserHost browserHost, final boolean enabled) {
        browserHost.inputMode = enabled ? 1 : 0;
        if (browserHost.inputMethodManager == null) {
            return;
        }
        if (enabled) {
            browserHost.requestFocus();
            browserHost.inputMethodManager.showSoftInput(browserHost, 0);
        } else {
            browserHost.inputMethodManager.hideSoftInputFromWindow(browserHost.getWindowToken(), 0);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
        return new LoggingInputConnection(this, super.onCreateInputConnection(outAttrs));
    }

    // ---- size and position

    @Override
    public final void resize(final int width, final int height) {
        handler.post(SetSizeRunnable.create(this, width, height));
    }

    @Override
    public final void move(final int x, final int y) {
        // The size stays what it is when the move runs (a resize posted before it has run by then).
        handler.post(SetBoundsRunnable.create(this, x, y, -1, -1));
    }

    /**
     * Parent pixels per device pixel: the device's resolution (e.g. 1280x720) fills the parent.
     */
    private double scale() {
        final View parent = (View) getParent();
        Integer deviceWidth = null;
        if (portalBase != null) {
            try {
                deviceWidth = portalBase.getResolutionWidth();
            } catch (RuntimeException ex) {
                Timber.w(ex);
            }
        }
        if (parent == null || parent.getWidth() <= 0 || deviceWidth == null || deviceWidth <= 0) {
            return 1.0;
        }
        return (double) parent.getWidth() / deviceWidth;
    }

    static void resizeNow(final BrowserHost browserHost, final int width, final int height) {
        final ViewGroup.LayoutParams layoutParams = browserHost.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        final double scale = browserHost.scale();
        layoutParams.width = (int) Math.round(width * scale);
        layoutParams.height = (int) Math.round(height * scale);
        browserHost.setLayoutParams(layoutParams);
    }

    static void setBoundsNow(final BrowserHost browserHost, final int left, final int top, final int width, final int height) {
        final ViewGroup.LayoutParams layoutParams = browserHost.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        final double scale = browserHost.scale();
        final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
        margins.leftMargin = (int) Math.round(left * scale);
        margins.topMargin = (int) Math.round(top * scale);
        browserHost.setLayoutParams(margins);
    }

    // ---- state

    @Override
    public final void resetState() {
        stopLoading();
        inputHandler.reset();
        portalHandler = null;
    }

    /**
     * Deinits and removes the script bridges and leaves the page; the view can then be destroyed.
     */
    @Override
    public final void clear() {
        if (playerEvents != null) {
            playerEvents.dispose();
        }
        for (final Map.Entry<String, ScriptBridgeBase> entry : bridges.entrySet()) {
            try {
                entry.getValue().deinit();
            } catch (RuntimeException ex) {
                Timber.w(ex);
            }
            removeJavascriptInterface(entry.getKey());
        }
        bridges.clear();
        bridgeScripts.clear();
        stopLoading();
        loadUrl("about:blank");
        clearHistory();
    }

    // ---- what the bridges use

    @Override
    public final int getWebViewId() {
        return webViewId;
    }

    public final void setWebViewId(final int webViewId) {
        this.webViewId = webViewId;
    }

    public final d.x getHttpClient() {
        return httpClient;
    }

    /**
     * The names of the script objects this view gave the page (the XHR bridge and the device's).
     */
    public final java.util.Set<String> getScriptBridgeNames() {
        return java.util.Collections.unmodifiableSet(bridges.keySet());
    }

    public final CookieStore getCookieStore() {
        return cookieStore;
    }

    /**
     * The WebView's cookies (what the page set itself), which XhrBridge sends along.
     */
    public final CookieManager getCookieManager() {
        return CookieManager.getInstance();
    }

    public final String getUserAgentString() {
        return userAgent;
    }

    public final UrlChecker getPortalHandler() {
        return portalHandler;
    }

    public final void setPortalHandler(final UrlChecker portalHandler) {
        this.portalHandler = portalHandler;
    }

    public final FileSystemProvider getFileSystemProvider() {
        if (fileSystemProvider == null) {
            fileSystemProvider = new FileSystemProvider(portalBase);
        }
        return fileSystemProvider;
    }

    @Override
    public final com.telvovia.stbemu.player.ui.WebViewManager getWebViewManager() {
        return WebViewManager.getInstance();
    }

    @Override
    public final com.telvovia.stbemu.player.ui.WebViewManager getHost() {
        return WebViewManager.getInstance();
    }

    @Override
    public final Object getPlayer() {
        return mediaSource == null ? null : mediaSource.getCurrentPlayer();
    }

    @Override
    public final Activity getHostActivity() {
        return activity;
    }

    @Override
    public final PortalBase getDevice() {
        return portalBase;
    }

    @Override
    public final String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public String toString() {
        return "BrowserHost{id=" + webViewId + ", url=" + loadedUrl + "}";
    }
}

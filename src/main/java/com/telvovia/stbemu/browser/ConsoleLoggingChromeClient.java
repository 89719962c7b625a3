/*
 * Receives page callbacks from the WebView and acts on the owning BrowserHost. Console errors are
 * logged, and a few known portal errors are worked around. Reaching full load progress is
 * reported, and script alerts are confirmed without a dialog. Popup windows become new BrowserHost
 * views registered with WebViewManager. The console, progress and alert callbacks reach the host
 * through a weak reference, and they only log a warning once it is gone.
 */
package com.telvovia.stbemu.browser;

import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.SettingsManager;

import java.lang.ref.WeakReference;
import java.net.URI;

import timber.log.Timber;

public final class ConsoleLoggingChromeClient extends WebChromeClient {

    public ConsoleLoggingChromeClient(BrowserHost owner) {
        ownerRef = new WeakReference<>(owner);
    }

    /**
     * Held weakly, so this client does not by itself keep the host reachable.
     */
    private WeakReference<BrowserHost> ownerRef;

    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String message = consoleMessage.message();
        BrowserHost webView = ownerRef.get();
        if (webView == null) {
            Timber.w("WebView not assigned!");
        } else {
            ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
            if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                // Every error is logged except one case, which is dropped silently: the exact
                // message "Uncaught SyntaxError: Unexpected identifier" while the loaded URL
                // contains one particular portal host.
                if (message == null || !message.startsWith("Uncaught SyntaxError") || !webView.loadedUrl.contains("global.net.ba") || !"Uncaught SyntaxError: Unexpected identifier".equals(message)) {
                    Timber.e("<%s> [%d]: %s", consoleMessage.sourceId(), consoleMessage.lineNumber(), message);
                    if (message != null) {
                        if (message.startsWith("Not allowed to load local resource: file:///home/web/")) {
                            // Pages requested from the local web root are loaded relative to the portal address
                            String portalUrl = SettingsManager.getInstance().currentProfile.getPortalUrl();
                            int lastIndexOf = portalUrl.lastIndexOf("/");
                            if (lastIndexOf != -1 && lastIndexOf != portalUrl.length() - 1) {
                                portalUrl = portalUrl.substring(0, lastIndexOf + 1);
                            }
                            // 53 is the length of the prefix matched above, so what remains is the
                            // path below /home/web/, for example c/main.html.
                            Uri parse = Uri.parse(message.substring(53));
                            message = parse.getLastPathSegment();
                            // The result is redirected only when the last segment ends in .php,
                            // .html or a slash; any other resource name is only logged.
                            if (message != null && (message.endsWith(".php") || message.endsWith(".html") || message.endsWith("/"))) {
                                webView.loadUri(URI.create(portalUrl + parse.toString()), true);
                            }
                        } else if (message.startsWith("Uncaught Error")) {
                            // This scripting error is shown to the user as a failed API
                            // initialization; other "Uncaught Error" messages are only logged.
                            if (message.contains("NPMethod called on non-NPObject")) {
                                DeviceUtils.showDialog(webView.getContext(), "Initialization error!", "An error occupied during API initialization. You may need to select profile once again or restart App!");
                            }
                        } else {
                            if (message.startsWith("Uncaught ReferenceError")) {
                                // On this error the page load is stopped and a global netscape
                                // stub is defined whose enablePrivilege only writes to the
                                // console. After a short wait the current URL is loaded again.
                                if (message.contains("netscape is not defined")) {
                                    DeviceUtils.showMessage(ownerRef.get().activity, "[Bug in portal]: reloading...");
                                    webView.stopLoading();
                                    Timber.d("Fixing netscape bug...");
                                    webView.executeScript("netscape = {security: {PrivilegeManager: {enablePrivilege: function(name){console.log('netscape.enablePrivilege')}}}};");
                                    try {
                                        // Blocks the calling thread for 300 ms between the stub
                                        // script and the reload; an interruption only cuts the
                                        // wait short and is logged.
                                        Thread.sleep(300);
                                    } catch (InterruptedException e) {
                                        Timber.w((Throwable) e);
                                    }
                                    webView.loadUrl(webView.getCurrentURL().toString());
                                }
                            }
                        }
                    }
                }
            } else if (messageLevel == ConsoleMessage.MessageLevel.WARNING) {
                // Warnings are logged with source and line; the other message levels are neither
                // logged nor acted on.
                Timber.w("%s:%d %s", consoleMessage.sourceId(), Integer.valueOf(consoleMessage.lineNumber()), message);
            }
        }
        // Returning true marks the console message as handled for every level, even when the host
        // is gone.
        return true;
    }

    public final void onProgressChanged(WebView wv, int newProgress) {
        BrowserHost webView = ownerRef.get();
        if (webView == null) {
            Timber.w("WebView not assigned!");
        } else if (newProgress == 100) {
            DeviceUtils.onPageLoadFinished(webView.getContext());
        }
    }

    public final boolean onJsAlert(WebView wv, String url, String message, JsResult jsResult) {
        Timber.d("ALERT[%s]: %s", url, message);
        BrowserHost webView = ownerRef.get();
        if (webView == null) {
            Timber.w("WebView not assigned!");
        } else {
            if (SettingsManager.getInstance().settings.javascript_show_alert.booleanValue()) {
            }
            // The alert is confirmed at once, so the page script continues without waiting for the
            // user.
            jsResult.confirm();
            webView.requestLayout();
        }
        // True tells the WebView the alert was handled, so no default dialog appears.
        return true;
    }

    /**
     * wv is the opener and only supplies the Context; returning true reports that a window was
     * created.
     */
    public final boolean onCreateWindow(WebView wv, boolean isDialog, boolean isUserGesture, Message message) {
        BrowserHost webView = WebViewManager.createWebView(wv.getContext());
        ((WebView.WebViewTransport) message.obj).setWebView(webView);
        // The new view has to be placed in the transport before sendToTarget delivers the message
        // to the opener. It is then registered so onCloseWindow can remove it by id.
        message.sendToTarget();
        WebViewManager.getInstance().addWebView(webView);
        Timber.d(wv.toString());
        Timber.d(webView.toString());
        return true;
    }

    public final void onCloseWindow(WebView window) {
        // Assumes the closed window is a BrowserHost, as those made in onCreateWindow are; any
        // other WebView type throws ClassCastException.
        WebViewManager.getInstance().removeWebView(((BrowserHost) window).getWebViewId());
        super.onCloseWindow(window);
    }
}

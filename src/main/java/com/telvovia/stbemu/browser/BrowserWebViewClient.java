package com.telvovia.stbemu.browser;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.io.PushbackInputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Web client of a portal view. It puts the XHR replacement and the device's scripts into each page
 * (BrowserHost.injectScripts), and fetches the page's sub-resources (scripts, styles, images, GET
 * only; the page itself stays with the WebView) through the view's OkHttp client, so the cookie
 * store and the response rewrites of HttpClientHolder apply to them as to the XHRs.
 */
public final class BrowserWebViewClient extends WebViewClient {
    /**
     * A weak reference, so the client does not keep a dropped view alive. Every callback does
     * nothing once the view is gone.
     */
    private final WeakReference<BrowserHost> ownerRef;

    public BrowserWebViewClient(final BrowserHost owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    /**
     * Whether the URL can be fetched through the HTTP client: http and https.
     */
    public static boolean isAllowedUrl(final String url) {
        if (url == null) {
            return false;
        }
        // Scheme matching ignores case.
        final String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        final BrowserHost owner = ownerRef.get();
        if (owner != null) {
            // The URL the WebView reports replaces what loadUriNow set. The legacy intercept
            // compares against it.
            owner.loadedUrl = url;
            Timber.d("Page started: %s", url);
            owner.injectScripts();
        }
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        final BrowserHost owner = ownerRef.get();
        if (owner != null) {
            Timber.d("Page finished: %s", url);
            owner.injectScripts();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Pages and scripts stay in the view; other schemes (intent:, market:, ...) are dropped.
        final String lower = url == null ? "" : url.toLowerCase();
        final boolean inView = isAllowedUrl(url) || lower.startsWith("file:") || lower.startsWith("about:")
                || lower.startsWith("javascript:") || lower.startsWith("data:");
        if (!inView) {
            Timber.w("Not loading %s", url);
        }
        // Returning true cancels the navigation, so other schemes are only logged.
        return !inView;
    }

    @Override
    @TargetApi(21)
    public final WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        final String url = request.getUrl().toString();
        // The page itself and non-GET requests are left to the WebView. WebResourceRequest carries
        // no request body to forward anyway.
        if (request.isForMainFrame() || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return fetch(url, request.getRequestHeaders());
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        final BrowserHost owner = ownerRef.get();
        // The pre-21 callback cannot tell the main frame from the rest, so only the page's own URL
        // is left out, by comparison with loadedUrl.
        if (owner == null || url == null || url.equals(owner.loadedUrl)) {
            return null;
        }
        return fetch(url, null);
    }

    /**
     * Fetches the URL through the view's HTTP client; null (the WebView loads it itself) for a URL
     * that is not http(s) or when the fetch fails.
     */
    final WebResourceResponse fetch(final String url, final Map<String, String> requestHeaders) {
        final BrowserHost owner = ownerRef.get();
        if (owner == null || owner.getHttpClient() == null
                || !com.b.a.d_2.b(url).a(StringPredicate.getInstance()).c()) {
            return null;
        }
        try {
            final d.aa.a_2 builder = new d.aa.a_2().a(url);
            if (requestHeaders != null) {
                for (final Map.Entry<String, String> header : requestHeaders.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        builder.a(header.getKey(), header.getValue());
                    }
                }
            }
            final String cookie = CookieManager.getInstance().getCookie(url);
            if (cookie != null && !cookie.isEmpty()) {
                builder.a("Cookie", cookie);
            }
            if (owner.getUserAgentString() != null) {
                builder.a("User-Agent", owner.getUserAgentString());
            }
            // The call is synchronous. The WebView calls shouldInterceptRequest off the UI thread
            // and waits for the response.
            final d.ac response = owner.getHttpClient().a(builder.a()).b();
            return toWebResponse(response);
        } catch (Exception ex) {
            // Any failure, including one from toWebResponse, returns null, so the WebView fetches
            // the resource itself.
            Timber.w("Fetch of %s failed: %s", url, ex);
            return null;
        }
    }

    private static WebResourceResponse toWebResponse(final d.ac response) throws java.io.IOException {
        final d.ad body = response.g;
        final okhttp3.MediaType contentType = body == null ? null : body.contentType();
        // For example, "text/html; charset=utf-8" gives "text/html".
        String mimeType = contentType == null ? null : contentType.toString().split(";")[0].trim();
        String encoding = (String) com.b.a.d_2.b(contentType)
                .a(ResponseCharsetFunction.getInstance())
                .a(CharsetNameFunction.getInstance())
                .c(null);
        // A response without a body gives an empty stream.
        InputStream data = body == null ? new java.io.ByteArrayInputStream(new byte[0]) : body.real().byteStream();
        if (mimeType == null || mimeType.isEmpty() || (mimeType.equals("text/html") && encoding == null)) {
            // Without a content type (or an HTML one without charset) the start of the body
            // decides: HTML, and the charset of its meta tag.
            final PushbackInputStream pushback = new PushbackInputStream(data, 20);
            final String start = WebViewHelper.peekStart(pushback);
            if (mimeType == null || mimeType.isEmpty()) {
                mimeType = WebViewHelper.isHtml(start) ? "text/html" : "application/octet-stream";
            }
            if (mimeType.equals("text/html") && encoding == null) {
                encoding = WebViewHelper.findCharset(start, "utf-8");
            }
            // The WebView gets the pushback stream so that the bytes read to inspect the start are
            // still part of the body.
            data = pushback;
        }
        final WebResourceResponse webResponse = new WebResourceResponse(mimeType, encoding, data);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // WebResourceResponse rejects an empty reason phrase and a 3xx status. A 3xx status
            // throws here, and fetch then returns null.
            final String reason = response.d_4 == null || response.d_4.isEmpty() ? "OK" : response.d_4;
            webResponse.setStatusCodeAndReasonPhrase(response.c, reason);
            final Map<String, String> headers = new HashMap<>();
            // Only one value per header name is kept.
            for (final String name : response.f.names()) {
                headers.put(name, response.f.get(name));
            }
            webResponse.setResponseHeaders(headers);
        }
        return webResponse;
    }

    @Override
    public final void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        Timber.e("Page error %d (%s): %s", errorCode, description, failingUrl);
    }
}

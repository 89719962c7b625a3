package com.telvovia.stbemu.browser;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Cookie jar of a portal view's HTTP client: the profile's CookieStore, joined with the cookies the
 * page set in the WebView (CookieManager), so a request carries both (OkHttp puts the jar's cookies
 * in place of the Cookie header XhrBridge adds). Cookies the portal sets are stored in the profile's
 * store and handed to the WebView too, as a browser would.
 */
final class PortalCookieJar implements d.m {
    private final CookieStore store;

    PortalCookieJar(final CookieStore store) {
        this.store = store;
    }

    @Override
    public final void a(final d.t url, final List<d.l> cookies) {
        // Stored in the profile's store before CookieManager is touched, so a CookieManager
        // failure still leaves the cookies stored.
        store.a(url, cookies);
        // A failure part way through leaves the earlier cookies set in the WebView and the later
        // ones not; it is only logged.
        try {
            final CookieManager cookieManager = CookieManager.getInstance();
            for (final d.l cookie : cookies) {
                cookieManager.setCookie(url.toString(), cookie.toString());
            }
        } catch (RuntimeException ex) {
            Timber.w(ex);
        }
    }

    @Override
    public final List<d.l> a(final d.t url) {
        // A copy, so adding page cookies leaves the list store.a returned untouched. Store entries
        // come first and win a name clash.
        final List<d.l> cookies = new ArrayList<>(store.a(url));
        String pageCookies = null;
        try {
            pageCookies = CookieManager.getInstance().getCookie(url.toString());
        } catch (RuntimeException ex) {
            Timber.w(ex);
        }
        // Null when the WebView has no cookies for the URL or the call failed; either way only the
        // store's cookies are returned.
        if (pageCookies != null) {
            for (final String pair : pageCookies.split(";")) {
                // Pieces for which d.l.a returns null, such as empty ones between two semicolons,
                // are skipped.
                final d.l cookie = d.l.a(url, pair.trim());
                if (cookie != null && !hasName(cookies, cookie.a)) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }

    /**
     * Exact, case-sensitive match on field a; the first match ends the scan.
     */
    private static boolean hasName(final List<d.l> cookies, final String name) {
        for (final d.l cookie : cookies) {
            if (cookie.a.equals(name)) {
                return true;
            }
        }
        return false;
    }
}

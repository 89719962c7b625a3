/*
 * Lets page script read and write the cookies the host's client keeps for a URL, using the list in
 * the client's k_3 field. Both methods cast host to BrowserHost, so a host of another type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.browser.BrowserHost;
import com.telvovia.stbemu.player.ui.BrowserView;

import d.l;
import d.t;
import d.x;

import java.util.List;

import timber.log.Timber;

public class CookieBridge extends ScriptBridgeBase {

    public CookieBridge(final BrowserView host) {
        super(host);
    }

    /**
     * Returns an empty string when t.e gives null for the text. Otherwise the cookies stored under
     * the URL go through the com.b.a chain with CookieToStringFunction, and the results are joined
     * with "; ", so results A and B give "A; B".
     */
    @JavascriptInterface
    public String getCookie(String urlAsString) {

        final BrowserHost host = (BrowserHost) this.host;
        final x httpClient = host.getHttpClient();

        String result = "";
        t url = t.e(urlAsString);
        Timber.d("For URL: %s", url);

        if (url != null) {

            final List<l> cookies = httpClient.k_3.a(url);

            result = org.apache.commons.lang3.StringUtils.join((Iterable) com.b.a.e_2.a(cookies)
                                       .a(CookieToStringFunction.getInstance())
                                       .a(com.b.a.b_2.a()), "; ");
        }
        return result;
    }

    /**
     * Does nothing beyond a warning log when either the URL or the cookie text cannot be parsed.
     */
    @JavascriptInterface
    public void setCookie(String urlAsString, String cookieAsString) {
        final BrowserHost host = (BrowserHost) this.host;
        final x httpClient = host.getHttpClient();

        final t url = t.e(urlAsString);
        if (url == null) {
            Timber.w("URL is NULL");
            return;
        }

        l cookie = l.a(url, cookieAsString);
        if (cookie == null) {
            Timber.w("Cookie is NULL");
            return;
        }
        final List<l> cookies = httpClient.k_3.a(url);

        // An existing entry counts as the same cookie when its fields c and a equal the new
        // cookie's; when none matches, old is null and the cookie is only appended.
        final l old =
            (l) com.b.a.e_2.a(cookies).a(CookieCompletePredicate.getInstance()).a((com.b.a.a.e_2<l>) c -> {
                return c.c.equals(cookie.c) && c.a.equals(cookie.a);
            }).c().c(null);

        if (old != null)
            cookies.remove(old);
        cookies.add(cookie);
        httpClient.k_3.a(url, cookies);
    }

}

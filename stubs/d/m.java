package d;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import timber.log.Timber;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.CookieJar}: it extends the real interface,
 * and the real methods hand url and cookies on to the shrunk-typed ones the app implements
 * ({@code a(url, cookies)} saveFromResponse, {@code a(url)} loadForRequest).
 */
public interface m extends okhttp3.CookieJar {

    void a(t url, List<l> cookies);

    List<l> a(t url);

    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<l> list = new ArrayList<>();
        for (Cookie cookie : cookies) {
            list.add(new l(cookie));
        }
        a(new t(url), list);
    }

    /** A stored cookie that can't make a real one (a part missing or bad) is left out. */
    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        List<l> cookies = a(new t(url));
        // A null from a(url) gives no cookies; OkHttp would fail on a null list.
        if (cookies != null) {
            for (l cookie : cookies) {
                try {
                    list.add(cookie.real());
                } catch (RuntimeException ex) {
                    Timber.w(ex);
                }
            }
        }
        return list;
    }
}

package d;

import okhttp3.Cookie;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.Cookie}. The app stores cookie lists as
 * JSON (Gson reads this class's fields), so the cookie's parts are plain fields ({@code a} name,
 * {@code c} domain, ...) and {@link #real()} builds the real cookie from them. OkHttp parses and
 * formats.
 */
public final class l {
    /** name */
    public final String a;
    /** value */
    public final String b;
    /** domain */
    public final String c;
    /** path */
    public final String d;
    /** expiresAt */
    public final long e;
    /** secure */
    public final boolean f;
    /** httpOnly */
    public final boolean g;
    /** persistent */
    public final boolean h;
    /** hostOnly */
    public final boolean i;

    l(Cookie cookie) {
        this.a = cookie.name();
        this.b = cookie.value();
        this.c = cookie.domain();
        this.d = cookie.path();
        this.e = cookie.expiresAt();
        this.f = cookie.secure();
        this.g = cookie.httpOnly();
        this.h = cookie.persistent();
        this.i = cookie.hostOnly();
    }

    /** Cookie.parse(url, setCookie): null when the text is not a valid cookie for the url. */
    public static l a(t url, String setCookie) {
        Cookie cookie = Cookie.parse(url.real, setCookie);
        return cookie == null ? null : new l(cookie);
    }

    /** This cookie as a real Cookie (throws when name, value or domain is missing or bad). */
    public Cookie real() {
        Cookie.Builder builder = new Cookie.Builder().name(a).value(b);
        if (i) {
            builder.hostOnlyDomain(c);
        } else {
            builder.domain(c);
        }
        if (d != null) {
            builder.path(d);
        }
        if (h) {
            builder.expiresAt(e);
        }
        if (f) {
            builder.secure();
        }
        if (g) {
            builder.httpOnly();
        }
        return builder.build();
    }

    @Override
    public String toString() {
        // Throws when a part is missing or bad; OkHttp's Cookie.toString cannot, since a real
        // Cookie is always complete.
        return real().toString();
    }
}

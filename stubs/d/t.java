package d;

import java.net.URI;

import okhttp3.HttpUrl;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.HttpUrl}: it holds the real url. Field
 * {@code a} is the scheme, {@code b} the host, {@code a()} uri, static {@code e(String)} parse.
 */
public final class t {
    /** The real url. */
    public final HttpUrl real;
    /** scheme */
    public final String a;
    /** host */
    public final String b;

    t(HttpUrl real) {
        this.real = real;
        this.a = real.scheme();
        this.b = real.host();
    }

    /** HttpUrl.parse: null when the text is not an http or https url. */
    public static t e(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new t(parsed);
    }

    /** uri */
    public URI a() {
        return real.uri();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

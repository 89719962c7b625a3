package d;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.Request}: it holds the real request. Field
 * {@code a} is the url, {@code c} the headers.
 */
public final class aa {
    /** The real request. */
    public final Request real;
    /** url */
    public final t a;
    /** headers */
    public final Headers c;

    public aa(Request real) {
        this.real = real;
        this.a = new t(real.url());
        this.c = real.headers();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** Shrunk Request.Builder; a real builder does the work. */
    public static final class a_2 {
        final Request.Builder real = new Request.Builder();

        /** url(String) */
        public a_2 a(String url) {
            real.url(url);
            return this;
        }

        /** header(name, value): replaces */
        public a_2 a(String name, String value) {
            real.header(name, value);
            return this;
        }

        /** addHeader(name, value) */
        public a_2 b(String name, String value) {
            real.addHeader(name, value);
            return this;
        }

        /** removeHeader(name) */
        public a_2 b(String name) {
            real.removeHeader(name);
            return this;
        }

        /** method(method, body) */
        public a_2 a(String method, RequestBody body) {
            real.method(method, body);
            return this;
        }

        /** build */
        public aa a() {
            return new aa(real.build());
        }
    }
}

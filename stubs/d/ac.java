package d;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.Response}: it holds the real response and
 * shows its parts as the fields the app reads ({@code a} request, {@code c} code, {@code d_4}
 * message, {@code f} headers, {@code g} body).
 */
public final class ac {
    /** The real response. */
    public final Response real;
    /** request */
    public final aa a;
    /** code */
    public final int c;
    /** message */
    public final String d_4;
    /** headers */
    public final Headers f;
    /** body */
    public final ad g;

    public ac(Response real) {
        this.real = real;
        this.a = new aa(real.request());
        this.c = real.code();
        this.d_4 = real.message();
        this.f = real.headers();
        this.g = real.body() == null ? null : ad.of(real.body());
    }

    /** isSuccessful */
    public boolean a() {
        return real.isSuccessful();
    }

    /** header(name) */
    public String a(String name) {
        return real.header(name);
    }

    /** newBuilder */
    public a_2 b() {
        return new a_2(this);
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** Shrunk Response.Builder; field {@code g} is the body, {@code a()} builds. */
    public static final class a_2 {
        private final Response.Builder real;
        /** body */
        public ad g;

        a_2(ac response) {
            this.real = response.real.newBuilder();
            this.g = response.g;
        }

        /** build */
        public ac a() {
            real.body(g == null ? null : g.real());
            return new ac(real.build());
        }
    }
}

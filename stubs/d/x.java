package d;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.internal.cache.InternalCache;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.OkHttpClient}: it holds a real client,
 * built from the shrunk {@link a_2 Builder}, and OkHttp does the work. {@code a(request)} is newCall;
 * field {@code k_3} is the cookie jar.
 */
public class x {
    /** The real client every call goes through. */
    public final OkHttpClient real;
    /** cookieJar: the builder's jar, or one that keeps nothing (like OkHttp's NO_COOKIES). */
    public final m k_3;

    public x() {
        this(new a_2());
    }

    /** What OkHttpClient(Builder) does: the builder's fields are handed to a real builder. */
    public x(a_2 builder) {
        OkHttpClient.Builder r = builder.real;
        r.proxy(builder.b);
        if (builder.i != null) {
            r.cookieJar(builder.i);
        }
        // Field k is never handed on; OkHttp's builder uses an internal cache when no cache is
        // set.
        r.cache(builder.j);
        if (builder.m_2 != null) {
            if (builder.n instanceof d.a.g.e_2.TrustCleaner) {
                r.sslSocketFactory(builder.m_2, ((d.a.g.e_2.TrustCleaner) builder.n).trustManager);
            } else {
                r.sslSocketFactory(builder.m_2);
            }
        }
        r.followSslRedirects(builder.u);
        r.followRedirects(builder.v);
        r.retryOnConnectionFailure(builder.w);
        this.real = r.build();
        this.k_3 = builder.i != null ? builder.i : new m() {
            @Override
            public void a(t url, List<l> cookies) {
            }

            @Override
            public List<l> a(t url) {
                return new ArrayList<>();
            }
        };
    }

    /** newCall */
    public e_2 a(aa request) {
        return new e_2(real.newCall(request.real));
    }

    /**
     * Shrunk OkHttpClient.Builder. The app writes the fields directly (the shrinker inlined the
     * setters); they reach the real builder when the client is made.
     */
    public static final class a_2 {
        final OkHttpClient.Builder real = new OkHttpClient.Builder();
        /** proxy */
        public Proxy b;
        /** cookieJar */
        public m i;
        /** cache */
        public Cache j;
        /** internalCache (the real builder clears it when a cache is set) */
        public InternalCache k;
        /** sslSocketFactory */
        public SSLSocketFactory m_2;
        /** certificateChainCleaner, from {@code d.a.g.e_2.b().a(trustManager)} */
        public CertificateChainCleaner n;
        /** followSslRedirects */
        public boolean u = true;
        /** followRedirects */
        public boolean v = true;
        /** retryOnConnectionFailure */
        public boolean w = true;

        /** addInterceptor */
        public a_2 a(d.u interceptor) {
            real.addInterceptor(interceptor);
            return this;
        }

        /** connectTimeout */
        public a_2 a(long timeout, TimeUnit unit) {
            real.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public a_2 b(long timeout, TimeUnit unit) {
            real.readTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout */
        public a_2 c(long timeout, TimeUnit unit) {
            real.writeTimeout(timeout, unit);
            return this;
        }
    }
}

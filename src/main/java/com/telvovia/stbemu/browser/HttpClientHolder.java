/*
 * Fills a d.x.a_2 object with a TLS socket factory based on the platform's default X509 trust
 * manager, and with an HTTP proxy and a disk cache when the current profile and settings ask for
 * them. It also hands that object a portal-redirect lambda and ResponseInterceptor.
 * applyInterceptors passes a response through the interceptors list in order, each step getting
 * the previous step's output. replaceMissingScript and patchLocalStorage rewrite responses
 * depending on the request URL.
 */
package com.telvovia.stbemu.browser;

import android.content.Context;

import com.b.a.d_2;
import com.crashlytics.android.Crashlytics;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.SettingsManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import timber.log.Timber;

final class HttpClientHolder {
    /**
     * Filled by the static block with ResponseTransformerFirst and then ResponseTransformerSecond,
     * so the second one sees the first one's output.
     */
    static final List<ResponseTransformer> interceptors;
    static final Pattern scriptPattern;
    
    static {
        interceptors = new ArrayList<>();
        scriptPattern = Pattern.compile(".*?\\.js(?:\\?.*)?");
        HttpClientHolder.interceptors.add(ResponseTransformerFirst.getInstance());
        HttpClientHolder.interceptors.add(ResponseTransformerSecond.getInstance());
    }
    
    interface RedirectListener {
        void onRedirect(final URI uri);
    }

    /**
     * Any exception in the try block, including one caused by a null profile or null settings, is
     * logged. The method then returns a fresh d.x.a_2 with nothing set, so callers always get a
     * non-null object.
     */
    static d.x.a_2 createHttpClient(final Context context, final RedirectListener redirectListener) {
        d.x.a_2 client;
        try {
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            // The first X509TrustManager is taken, and if there is none the method falls back to
            // the plain object.
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (final TrustManager candidate : trustManagerFactory.getTrustManagers()) {
                if (candidate instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) candidate;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available from " + trustManagerFactory.getAlgorithm());
            }
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
            final SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            // Settings and profile are read once here. The redirect lambda keeps this Profile
            // object, so later edits to its portal_url are seen, but switching to another profile
            // needs a new client.
            final DBSettings dbSettings = SettingsManager.getInstance().settings;
            final Profile profile = (Profile) SettingsManager.getInstance().currentProfile;
            final int defaultCacheSize = 0;
            client = new d.x.a_2();
            if (socketFactory == null) {
                throw new NullPointerException("sslSocketFactory == null");
            }
            client.m_2 = socketFactory;
            client.n = d.a.g.e_2.b().a(trustManager);
            final d.x.a_2 finalClient = client;
            // The proxy is set before the client is built; a bad host or port is only logged.
            if (profile.use_http_proxy) {
                try {
                    finalClient.b = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(profile.proxy_host, profile.proxy_port));
                }
                catch (Exception ex) {
                    Timber.w(ex);
                }
            }
            if (dbSettings.network_enable_cache) {
                int cacheSize;
                // The setting is multiplied by 1024 into bytes in int arithmetic: 10,240 gives
                // 10,485,760. A negative setting, or an overflow such as 2,097,152 × 1024 wrapping
                // to -2,147,483,648, resets both the size and the saved setting to 0.
                if ((cacheSize = dbSettings.network_cache_size * 1024) < 0) {
                    cacheSize = defaultCacheSize;
                    dbSettings.network_cache_size = 0;
                    dbSettings.save();
                }
                final File file = new File(context.getCacheDir() + "/http");
                if (!file.exists() && !file.mkdirs()) {
                    Timber.w("Cannot create web cache directory %s", file.getAbsolutePath());
                }
                Timber.d("Cache directory %s, size: %d bytes", file.getAbsolutePath(), Integer.valueOf(cacheSize));
                try {
                    client.j = new okhttp3.Cache(file, cacheSize);
                    client.k = null;
                }
                catch (Exception ex) {
                    Timber.w(ex);
                    DeviceUtils.clearCache(context);
                    try {
                        dbSettings.network_enable_cache = false;
                        dbSettings.save();
                    }
                    catch (Exception ex2) {
                        Timber.w(ex2);
                    }
                }
            }
            client.v = true;
            client.u = true;
            client.a(chain -> {
                final d.aa request = chain.a();
                final d.ac response = chain.a(request);
                final URI responseUri = response.a.a.a();
                final URI requestUri = request.a.a();
                if (!requestUri.equals(responseUri)) {
                    final String string = requestUri.toString();
                    if (string.equals(profile.portal_url) || string.equals(profile.portal_url + "/")) {
                        try {
                            Timber.d("Redirecting to " + responseUri);
                            redirectListener.onRedirect(responseUri);
                        }
                        catch (NullPointerException ex3) {
                            Timber.w(ex3);
                        }
                    }
                }
                else {
                    Crashlytics.setString("portal_url", responseUri.toString());
                }
                return response;
            });
            client.a(ResponseInterceptor.getInstance());
            client.w = true;
            client.a(10L, TimeUnit.SECONDS);
            client.b(10L, TimeUnit.SECONDS);
            client.c(10L, TimeUnit.SECONDS);
        }
        catch (Exception ex4) {
            Timber.w(ex4);
            client = new d.x.a_2();
        }
        return client;
    }

    // Hostname verification accepts every host
    static boolean acceptAnyHostname() {
        return true;
    }

    // Passes the response through every registered transformer
    static d.ac applyInterceptors(final d.u.a_2 chain) throws IOException {
        // The request is sent once. Each transformer then gets the same request and the latest
        // response, and an IOException from any of them propagates to the caller.
        final d.aa request = chain.a();
        d.ac response = chain.a(request);
        for (final ResponseTransformer interceptor : interceptors) {
            response = interceptor.transform(request, response);
        }
        return response;
    }

    // A script request answered with HTML gets a stub script body instead
    static d.ac replaceMissingScript(final d.aa request, d.ac response) {
        final String url = request.a.toString();
        if (scriptPattern.matcher(url).matches()) {
            // Only a content type containing text/html swaps the body, for example text/html;
            // charset=utf-8 answering /app.js?v=3. A null or other type, or a non-script URL,
            // leaves the response untouched.
            final okhttp3.MediaType contentType = (okhttp3.MediaType) d_2.b(response.g).a(ContentTypeFunction.getInstance()).c(null);
            if (contentType != null && contentType.toString().contains("text/html")) {
                Timber.d("Applying workaround for missing JS %s", response.a.a.toString());
                final d.ac.a_2 builder = response.b();
                builder.g = new MissingJsResponseBody();
                response = builder.a();
            }
        }
        return response;
    }

    // Renames localStorage to $$locStorage in release.js
    static d.ac patchLocalStorage(final d.aa request, d.ac response) throws IOException {
        // endsWith is tested on the full URL text, so release.js?v=1 is not patched.
        if (request.a.toString().endsWith("release.js")) {
            final d.ad originalBody = response.g;
            try {
                // The whole body is read and decoded, and String.replace then substitutes
                // literally, so $$ is two dollar signs and not a regex group. Every occurrence is
                // replaced, including ones inside longer names. Both words are 12 characters long,
                // yet the reported length is taken from the UTF-8 bytes.
                final byte[] bytes = originalBody.string().replace("localStorage", "$$locStorage").getBytes("UTF-8");
                // source returns this one buffer on every call, so the new body can be read only
                // once.
                final okio.Buffer buffer = new okio.Buffer().readFrom(new ByteArrayInputStream(bytes));
                final d.ac.a_2 builder = response.b();
                builder.g = new d.ad() {
                    @Override
                    public final okhttp3.MediaType contentType() {
                        return originalBody.contentType();
                    }

                    @Override
                    public final long contentLength() {
                        return bytes.length;
                    }

                    @Override
                    public final okio.BufferedSource source() {
                        return buffer;
                    }
                };
                response = builder.a();
            }
            catch (IOException ex) {
                Timber.w(ex);
                throw ex;
            }
        }
        return response;
    }

    static boolean isAnyHostnameAccepted() {
        return acceptAnyHostname();
    }

    static d.ac interceptedResponse(final d.u.a_2 chain) throws IOException {
        return applyInterceptors(chain);
    }

    static d.ac withMissingScriptReplaced(final d.aa request, final d.ac response) {
        return replaceMissingScript(request, response);
    }

    static d.ac withLocalStoragePatched(final d.aa request, final d.ac response) throws IOException {
        return patchLocalStorage(request, response);
    }
    
    /**
     * One rewrite step: given the request and the current response, it returns the response to
     * pass on, which may be the same object. A thrown IOException stops the chain.
     */
    interface ResponseTransformer {
        d.ac transform(final d.aa request, final d.ac response) throws IOException;
    }
}

/*
 * Singleton hostname verifier that ignores both the hostname and the session. It returns
 * HttpClientHolder.isAnyHostnameAccepted(), so each host gets the same answer.
 */
package com.telvovia.stbemu.browser;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class TrustAllHostnameVerifier implements HostnameVerifier {

    private static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

    public static HostnameVerifier getInstance() {
        return INSTANCE;
    }

    private TrustAllHostnameVerifier() {

    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpClientHolder.isAnyHostnameAccepted();
    }
}

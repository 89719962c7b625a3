package d.a.g;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.internal.platform.Platform}: {@code b()} is
 * get, {@code a(trustManager)} buildCertificateChainCleaner. The cleaner keeps its trust manager, so
 * the shrunk client builder can hand both to the real builder's sslSocketFactory.
 */
public final class e_2 {
    private final Platform real;

    private e_2(Platform real) {
        this.real = real;
    }

    /** get */
    public static e_2 b() {
        // A new wrapper each call, unlike Platform.get, which returns one shared platform.
        return new e_2(Platform.get());
    }

    /** buildCertificateChainCleaner(trustManager) */
    public CertificateChainCleaner a(X509TrustManager trustManager) {
        return new TrustCleaner(real.buildCertificateChainCleaner(trustManager), trustManager);
    }

    /** The platform's cleaner, with the trust manager it was made from. */
    public static final class TrustCleaner extends CertificateChainCleaner {
        private final CertificateChainCleaner cleaner;
        public final X509TrustManager trustManager;

        TrustCleaner(CertificateChainCleaner cleaner, X509TrustManager trustManager) {
            this.cleaner = cleaner;
            this.trustManager = trustManager;
        }

        @Override
        public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
            return cleaner.clean(chain, hostname);
        }
    }
}

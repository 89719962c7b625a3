package d;

import okhttp3.CacheControl;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.CacheControl}: {@code a} is FORCE_NETWORK
 * (its header value, from toString, is "no-cache").
 */
public final class d_2 {
    /** FORCE_NETWORK */
    public static final d_2 a = new d_2(CacheControl.FORCE_NETWORK);

    /** The real cache control. */
    public final CacheControl real;

    d_2(CacheControl real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

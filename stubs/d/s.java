package d;

import java.util.Set;

import okhttp3.Headers;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.Headers}: it holds the real headers.
 * {@code a()} is names, {@code a(name)} get.
 */
public final class s {
    /** The real headers. */
    public final Headers real;

    s(Headers real) {
        this.real = real;
    }

    /** names */
    public Set<String> a() {
        return real.names();
    }

    /** get(name): the last value, or null */
    public String a(String name) {
        return real.get(name);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

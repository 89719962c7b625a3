package d;

import java.io.File;

import okhttp3.Cache;

/** Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.Cache}: it holds the real disk cache. */
public final class c_2 {
    /** The real cache. */
    public final Cache real;

    public c_2(File directory, long maxSize) {
        this.real = new Cache(directory, maxSize);
    }
}

package d;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.RequestBody}: it holds the real body, made
 * by RequestBody.create.
 */
public final class ab {
    /** The real body. */
    public final RequestBody real;

    ab(RequestBody real) {
        this.real = real;
    }

    /** RequestBody.create(contentType, content) */
    public static ab create(MediaType contentType, String content) {
        return new ab(RequestBody.create(contentType, content));
    }
}

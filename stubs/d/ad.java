package d;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.ResponseBody}, which the app subclasses;
 * {@link #real()} hands a body across as a real ResponseBody and {@link #of} shows a real one as
 * this type. OkHttp does the reading.
 */
public abstract class ad {

    public abstract okhttp3.MediaType contentType();

    public abstract long contentLength();

    public abstract okio.BufferedSource source();

    /** The whole body as text, in the content type's charset (UTF-8 by default), as OkHttp reads it. */
    public final String string() throws IOException {
        return real().string();
    }

    /** This body as a real ResponseBody. */
    public ResponseBody real() {
        final ad body = this;
        return new ResponseBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public okio.BufferedSource source() {
                return body.source();
            }
        };
    }

    /** A real ResponseBody seen as this type. */
    public static ad of(final ResponseBody real) {
        return new ad() {
            @Override
            public okhttp3.MediaType contentType() {
                return real.contentType();
            }

            @Override
            public long contentLength() {
                return real.contentLength();
            }

            @Override
            public okio.BufferedSource source() {
                return real.source();
            }

            @Override
            public ResponseBody real() {
                return real;
            }
        };
    }
}

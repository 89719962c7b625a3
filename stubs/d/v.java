package d;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.MediaType}: it holds the real media type.
 * Field {@code a} is the media type text, static {@code a(String)} parse, {@code a(Charset)} charset.
 */
public final class v {
    /** The real media type. */
    public final MediaType real;
    /** mediaType: the whole text, e.g. "text/html; charset=utf-8" */
    public final String a;

    v(MediaType real) {
        this.real = real;
        this.a = real.toString();
    }

    /** MediaType.parse: null when the text is not a media type. */
    public static v a(String text) {
        MediaType parsed = MediaType.parse(text);
        return parsed == null ? null : new v(parsed);
    }

    /** charset(defaultValue) */
    public Charset a(Charset defaultValue) {
        return real.charset(defaultValue);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

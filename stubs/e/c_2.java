package e;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapter for okio 1.15's shrunk name of {@link okio.Buffer}: it holds a real buffer and serves as
 * the shrunk BufferedSource. {@code a(in)} is readFrom.
 */
public final class c_2 implements e_2 {
    private final okio.Buffer buffer;

    public c_2() {
        this(new okio.Buffer());
    }

    c_2(okio.Buffer buffer) {
        this.buffer = buffer;
    }

    /** readFrom(in): reads the stream to its end into this buffer */
    public c_2 a(InputStream in) throws IOException {
        buffer.readFrom(in);
        return this;
    }

    @Override
    public okio.Buffer real() {
        return buffer;
    }
}

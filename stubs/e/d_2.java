package e;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Adapter for okio 1.15's shrunk name of {@link okio.BufferedSink}: {@code a()} is buffer; flush and
 * close hand on to the real sink.
 */
public final class d_2 implements Closeable, Flushable {
    private final okio.BufferedSink real;

    d_2(okio.BufferedSink real) {
        this.real = real;
    }

    /** buffer: the sink's own buffer, written out on flush or close */
    public c_2 a() {
        return new c_2(real.buffer());
    }

    @Override
    public void flush() throws IOException {
        real.flush();
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}

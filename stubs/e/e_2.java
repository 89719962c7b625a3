package e;

import java.io.Closeable;
import java.io.IOException;

/**
 * Adapter for okio 1.15's shrunk name of {@link okio.BufferedSource}: {@link #real()} gives the real
 * source, and {@code read(sink, byteCount)} and {@code close()} hand on to it.
 */
public interface e_2 extends Closeable {

    /** The real source. */
    okio.BufferedSource real();

    /** Source.read(sink, byteCount): bytes read, or -1 at the end */
    default long read(c_2 sink, long byteCount) throws IOException {
        return real().read(sink.real(), byteCount);
    }

    @Override
    default void close() throws IOException {
        real().close();
    }
}

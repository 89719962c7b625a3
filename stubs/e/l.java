package e;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;

/** Adapter for okio 1.15's shrunk name of {@link okio.Okio}: {@code b(file)} is sink, {@code a(sink)} buffer. */
public final class l {
    private l() {
    }

    /** buffer(sink) */
    public static d_2 a(Sink sink) {
        return new d_2(Okio.buffer(sink));
    }

    /** sink(file) */
    public static Sink b(File file) throws FileNotFoundException {
        return Okio.sink(file);
    }
}

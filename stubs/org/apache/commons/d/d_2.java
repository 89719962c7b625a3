package org.apache.commons.d;

import org.apache.commons.io.IOUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Adapter for the shrunk name of commons-io's {@code IOUtils} (commons-io 2.6):
 * {@code a(in, out)} = copy, {@code a(closeable)} = closeQuietly, {@code a(in, encoding)} = toString.
 */
public final class d_2 {

    private d_2() {
    }

    /** IOUtils.copy */
    public static int a(InputStream input, OutputStream output) throws IOException {
        return IOUtils.copy(input, output);
    }

    /** IOUtils.closeQuietly */
    @SuppressWarnings("deprecation")
    public static void a(Closeable closeable) {
        IOUtils.closeQuietly(closeable);
    }

    /** IOUtils.toString */
    public static String a(InputStream input, String encoding) throws IOException {
        return IOUtils.toString(input, encoding);
    }
}

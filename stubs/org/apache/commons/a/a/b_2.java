package org.apache.commons.a.a;

import java.io.ByteArrayOutputStream;

/**
 * Adapter for the shrunk name of commons-codec's {@code BaseNCodec} (commons-codec 1.11), in the
 * streaming form the code calls: {@code a(in, offset, length, context)} = encode(..., Context),
 * with a negative length for the end of input; the result is read from the context's buffer
 * ({@code c}), write position ({@code d}) and read position ({@code e}). The encoding itself is
 * done by the real codec (see {@link a_2}).
 */
public abstract class b_2 {

    /** BaseNCodec.encode(byte[], int, int, Context) */
    public abstract void a(byte[] in, int offset, int length, a_2 context);

    /** BaseNCodec.Context under its shrunk name. */
    public static final class a_2 {
        /** Buffer holding the encoded bytes. */
        public byte[] c;
        /** Position where the next byte is written in the buffer. */
        public int d;
        /** Position where the next byte is read from the buffer. */
        public int e;

        /** The input given so far, encoded at the end of input. */
        final ByteArrayOutputStream input = new ByteArrayOutputStream();
    }
}

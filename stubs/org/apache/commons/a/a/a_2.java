package org.apache.commons.a.a;

import org.apache.commons.codec.binary.Base64;

/**
 * Adapter for the shrunk name of commons-codec's {@code Base64} (commons-codec 1.11), used through
 * the streaming calls of {@link b_2}: the input is gathered until the end-of-input call, then the
 * real {@code Base64} (no line breaks) encodes it into the context's buffer.
 */
public final class a_2 extends b_2 {

    private final Base64 codec = new Base64();

    @Override
    public void a(byte[] in, int offset, int length, b_2.a_2 context) {
        // Nothing reaches c before the end-of-input call; commons-codec encodes as input arrives.
        if (length >= 0) {
            context.input.write(in, offset, length);
            return;
        }
        byte[] encoded = codec.encode(context.input.toByteArray());
        context.input.reset();
        context.c = encoded;
        context.d = encoded.length;
        context.e = 0;
    }
}

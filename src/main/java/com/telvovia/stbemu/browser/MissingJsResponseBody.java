/*
 * Body served in place of a script whose server answered with HTML. Each source call builds a new
 * buffer holding the stub text; a failure there is logged and yields null.
 */
package com.telvovia.stbemu.browser;

import d.ad;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import timber.log.Timber;

// Stub script body that lets the portal loader continue
final class MissingJsResponseBody extends ad {
    @Override
    public final okhttp3.MediaType contentType() {
        return okhttp3.MediaType.parse("application/javascript");
    }

    @Override
    public final long contentLength() {
        // Fixed byte count of the stub string: 31 ASCII characters, so 31 UTF-8 bytes. Change this
        // number whenever the string changes.
        return 31L;
    }

    @Override
    public final okio.BufferedSource source() {
        okio.Buffer buffer = null;
        final String content = "(function(){loader.next();})();";
        try {
            buffer = new okio.Buffer().readFrom(new ByteArrayInputStream(content.getBytes("UTF-8")));
        }
        catch (IOException ex) {
            Timber.w(ex);
        }
        return buffer;
    }
}

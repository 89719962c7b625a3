/*
 * Singleton response transformer that passes each request and response pair to
 * HttpClientHolder.withLocalStoragePatched and returns its result.
 */
package com.telvovia.stbemu.browser;

import java.io.IOException;

final class ResponseTransformerSecond implements HttpClientHolder.ResponseTransformer {

    private static final ResponseTransformerSecond INSTANCE = new ResponseTransformerSecond();

    public static HttpClientHolder.ResponseTransformer getInstance() {
        return INSTANCE;
    }

    private ResponseTransformerSecond() {

    }

    @Override
    public final d.ac transform(d.aa request, d.ac response) throws IOException {
        // Any IOException from the helper propagates to the caller unchanged.
        return HttpClientHolder.withLocalStoragePatched(request, response);
    }
}

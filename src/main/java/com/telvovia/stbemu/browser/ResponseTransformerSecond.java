package com.telvovia.stbemu.browser;

/**
 * Stateless, so a single instance serves every request and response pair given to it.
 */
final class ResponseTransformerSecond implements HttpClientHolder.ResponseTransformer {

    private static final ResponseTransformerSecond INSTANCE = new ResponseTransformerSecond();

    public static HttpClientHolder.ResponseTransformer getInstance() {
        return INSTANCE;
    }

    private ResponseTransformerSecond() {

    }

    @Override
    public final d.ac transform(d.aa request, d.ac response) {
        return HttpClientHolder.withLocalStoragePatched(request, response);
    }
}

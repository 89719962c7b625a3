/*
 * Stateless singleton transformer that hands each request and response pair to
 * HttpClientHolder.withMissingScriptReplaced and returns whatever response that gives back.
 */
package com.telvovia.stbemu.browser;

final class ResponseTransformerFirst implements HttpClientHolder.ResponseTransformer {

    private static final ResponseTransformerFirst INSTANCE = new ResponseTransformerFirst();

    public static HttpClientHolder.ResponseTransformer getInstance() {
        return INSTANCE;
    }

    private ResponseTransformerFirst() {
    }

    @Override
    public final d.ac transform(d.aa request, d.ac response) {
        return HttpClientHolder.withMissingScriptReplaced(request, response);
    }
}

/*
 * Stateless singleton that unwraps a ResponseWrapper into its payload ListResponse;
 * StalkerResponseHandler applies it before DataListExtractor when reading channel lists.
 */
package com.telvovia.stbemu.browser.portal;

import com.b.a.a.c_2;
import com.telvovia.stbemu.stalker.response.ResponseWrapper;

final class ChannelListExtractor implements c_2 {

    private static final ChannelListExtractor INSTANCE = new ChannelListExtractor();

    private ChannelListExtractor() {}

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object value) {
        return ((ResponseWrapper) value).payload;
    }
}

/*
 * Stateless singleton that takes a ListResponse and returns its data list; StalkerResponseHandler
 * applies it after ChannelListExtractor when reading channel lists.
 */
package com.telvovia.stbemu.browser.portal;

import com.b.a.a.c_2;
import com.telvovia.stbemu.stalker.response.ListResponse;

final class DataListExtractor implements c_2 {

    private static final DataListExtractor INSTANCE = new DataListExtractor();

    private DataListExtractor() {}

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object value) {
        return ((ListResponse) value).data;
    }
}

/*
 * Stateless singleton that writes each VodItem it receives to the debug log;
 * StalkerResponseHandler hands it to the chain it builds over VOD results.
 */
package com.telvovia.stbemu.browser.portal;

import com.b.a.a.b_2;
import com.telvovia.stbemu.stalker.response.vod.VodItem;

import timber.log.Timber;

final class ItemLogger implements b_2 {

    private static final ItemLogger INSTANCE = new ItemLogger();

    private ItemLogger() {}

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object value) {
        VodItem vodItem = (VodItem) value;

        // For example, id 42 and name Film log as "    42 -> Film".
        Timber.d("    %d -> %s", vodItem.id, vodItem.name);
    }
}

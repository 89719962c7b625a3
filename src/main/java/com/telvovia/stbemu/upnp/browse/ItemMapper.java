/*
 * Mapping function that turns a Cling Item into a file node through UpnpBrowser.fileNodeOf; it
 * holds no state, so one instance is shared.
 */
package com.telvovia.stbemu.upnp.browse;

import org.fourthline.cling.support.model.item.Item;

final class ItemMapper implements com.b.a.a.c_2 {
    private static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {}

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object obj) {
        return UpnpBrowser.fileNodeOf((Item)obj);
    }
}

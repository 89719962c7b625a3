/*
 * Writes a merged cookie list back to storage. Its a method ignores its argument and fetches the
 * store's row for the key url.a + "://" + url.b. It then replaces that row's value with the list
 * as JSON and saves the row.
 */
package com.telvovia.stbemu.browser;

import com.telvovia.stbemu.database.DBPortalData;

import java.util.List;

final class CookieSaveTask implements com.b.a.a.b_2 {

    private final CookieStore store;
    private final d.t url;
    private final List cookies;

    CookieSaveTask(CookieStore store, d.t url, List cookies) {
        this.store = store;
        this.url = url;
        this.cookies = cookies;
    }

    @Override
    public final void a(Object obj) {
        DBPortalData portalDbEntry = store.findCookieEntity(url.a + "://" + url.b);
        portalDbEntry.value = CookieStore.GSON.toJson(cookies);
        store.daoSession.save(portalDbEntry);
    }
}

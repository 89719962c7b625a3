/*
 * Keeps cookies per profile in the database, one DBPortalData row tagged "cookie" per key url.a +
 * "://" + url.b, holding the list as JSON. Loading parses that row. Saving merges the received
 * list into the stored one and gives the result to CookieSaveTask, which writes the row back.
 */
package com.telvovia.stbemu.browser;

import com.telvovia.stbemu.ui.di.ComponentContract;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.plugin.api.marker.ActivityComponent;
import com.telvovia.stbemu.storage.EntityStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class CookieStore implements d.m {

    /**
     * Shared with CookieSaveTask, which serializes the merged list with it.
     */
    static final com.google.gson.Gson GSON = new com.google.gson.GsonBuilder().create();
    private static final Type COOKIE_LIST_TYPE = new com.google.gson.reflect.TypeToken<List<d.l>>() {
    }.getType();

    /**
     * Filled in by member injection during the constructor, so it is only usable after the inject
     * call.
     */
    EntityStore daoSession;

    CookieStore(ActivityComponent component, Profile profile) {
        this.profile = profile;
        ((ComponentContract) component).inject(this);
    }

    @Override
    public final void a(d.t url, List<d.l> list) {
        // Example: stored [x, y] and received [x2], where x2 has x's name, domain and path, merge
        // to [y, x2]. Surviving stored cookies come first, then received ones.
        com.b.a.e_2.a(list).b(new CookieSaveTask(this, url, merge(a(url), list)));
    }

    private Profile profile;

    /**
     * The stored cookies with the new ones in place of those with the same name, domain and path;
     * expired ones (a portal deleting a cookie) are left out.
     */
    static List<d.l> merge(final List<d.l> stored, final List<d.l> received) {
        final List<d.l> merged = new ArrayList<>();
        final long now = System.currentTimeMillis();
        for (final d.l cookie : stored) {
            boolean replaced = false;
            for (final d.l update : received) {
                replaced |= sameCookie(cookie, update);
            }
            // The expiry test keeps a cookie when its h flag is false or its e value is later than
            // the current time in milliseconds. Received cookies pass the same test below.
            if (!replaced && (!cookie.h || cookie.e > now)) {
                merged.add(cookie);
            }
        }
        for (final d.l update : received) {
            if (!update.h || update.e > now) {
                merged.add(update);
            }
        }
        return merged;
    }

    private static boolean sameCookie(final d.l first, final d.l second) {
        // a is compared with equals and must be non-null; c and d go through String.valueOf, so
        // two null values count as equal.
        return first.a.equals(second.a) && String.valueOf(first.c).equals(String.valueOf(second.c))
                && String.valueOf(first.d).equals(String.valueOf(second.d));
    }

    @Override
    public final List<d.l> a(d.t url) {
        DBPortalData portalDbEntry = findCookieEntity(url.a + "://" + url.b);

        List<d.l> o = GSON.fromJson(portalDbEntry.value, COOKIE_LIST_TYPE);
        // A null parse result becomes an empty list, so callers never receive null.
        return (o != null) ? o : new ArrayList<>();
    }

    DBPortalData findCookieEntity(String url) {
        return (DBPortalData) com.b.a.e_2.a(daoSession.findWhere(DBPortalData.class,
                DBPortalDataDao.Properties.profileId.a(profile.id),
                DBPortalDataDao.Properties.tag.a("cookie"),
                DBPortalDataDao.Properties.name.a(url)))
                .c().a(() -> {
                    // The fallback row built here belongs to this profile and key and starts with
                    // an empty value. This method never saves it; CookieSaveTask saves the row it
                    // obtains.
                    DBPortalData portalDbEntry = new DBPortalData();
                    Profile owner = profile;
                    synchronized (portalDbEntry) {
                        portalDbEntry.dbProfile = owner;
                        portalDbEntry.profileId = owner == null ? null : owner.id;
                        portalDbEntry.dbProfile__resolvedKey = portalDbEntry.profileId;
                    }
                    portalDbEntry.tag = "cookie";
                    portalDbEntry.name = url;
                    portalDbEntry.value = "";
                    return portalDbEntry;
                });
    }
}

package com.telvovia.stbemu.browser;

import com.telvovia.stbemu.browser.di.BrowserComponent;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.player.ui.di.component.ActivityComponent;
import com.telvovia.stbemu.storage.EntityStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class CookieStore implements d.m {

    static final com.google.a.f_2 GSON = new com.google.a.g_2().a();
    private static final Type COOKIE_LIST_TYPE = new com.google.a.c.a_2<List<d.l>>() {
    }.b;

    EntityStore daoSession;

    CookieStore(ActivityComponent component, Profile profile) {
        this.profile = profile;
        ((BrowserComponent) component).inject(this);
    }

    @Override
    public final void a(d.t url, List<d.l> list) {
        com.b.a.e_2.a(list).b(new CookieSaveTask(this, url, list));
    }

    private Profile profile;

    @Override
    public final List<d.l> a(d.t url) {
        DBPortalData portalDbEntry = findCookieEntity(url.a + "://" + url.b);

        List<d.l> o = GSON.a(portalDbEntry.value, COOKIE_LIST_TYPE);
        return (o != null) ? o : new ArrayList<>();
    }

    DBPortalData findCookieEntity(String url) {
        return (DBPortalData) com.b.a.e_2.a(daoSession.findWhere(DBPortalData.class,
                DBPortalDataDao.Properties.profileId.a(profile.id),
                DBPortalDataDao.Properties.tag.a("cookie"),
                DBPortalDataDao.Properties.name.a(url)))
                .c().a(() -> {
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

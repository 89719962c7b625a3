/*
 * First mapping step in loadProfiles: casts the query object and calls its a method with the name
 * property from DBProfileDao.
 */
package com.telvovia.stbemu.prefs.profiles;

import com.telvovia.stbemu.database.DBProfileDao;

final class QueryOrderer implements com.b.a.a.c_2 {
    private static final QueryOrderer INSTANCE = new QueryOrderer();

    private QueryOrderer() {}

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object obj) {
        return ((org.a.a.d.h)obj).a(DBProfileDao.Properties.name);
    }
}

/*
 * Second mapping step in loadProfiles: calls a() then c() on the object produced by QueryOrderer
 * and returns that result.
 */
package com.telvovia.stbemu.prefs.profiles;

final class QueryResultMapper implements com.b.a.a.c_2 {
    private static final QueryResultMapper INSTANCE = new QueryResultMapper();

    private QueryResultMapper() {}

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object obj) {
        return ((org.a.a.d.h)obj).a().c();
    }
}

/*
 * Predicate that passes a Profile only when its id is non-null.
 */
package com.telvovia.stbemu.prefs.profiles;

import com.telvovia.stbemu.database.Profile;

final class IdNotNullPredicate implements com.b.a.a.e_2 {
    private static final IdNotNullPredicate INSTANCE = new IdNotNullPredicate();

    private IdNotNullPredicate() {}

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(final Object obj) {
        // The cast is unchecked, so a null entry would throw here; loadProfiles applies
        // NonNullPredicate first to keep nulls out.
        return ((Profile)obj).id != null;
    }
}

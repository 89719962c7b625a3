/*
 * Predicate that passes only non-null entries; it runs before IdNotNullPredicate so that predicate
 * never dereferences a null profile.
 */
package com.telvovia.stbemu.prefs.profiles;

import com.telvovia.stbemu.database.Profile;

final class NonNullPredicate implements com.b.a.a.e_2 {
    private static final NonNullPredicate INSTANCE = new NonNullPredicate();

    private NonNullPredicate() {}

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(final Object obj) {
        return (Profile)obj != null;
    }
}

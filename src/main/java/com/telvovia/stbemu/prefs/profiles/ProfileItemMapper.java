/*
 * Mapping function that wraps each Profile in a new ProfileItem, the last step before loadProfiles
 * adds rows to the adapter.
 */
package com.telvovia.stbemu.prefs.profiles;

import com.telvovia.stbemu.database.Profile;

final class ProfileItemMapper implements com.b.a.a.c_2 {
    private static final ProfileItemMapper INSTANCE = new ProfileItemMapper();

    private ProfileItemMapper() {}

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object obj) {
        return new ProfileItem((Profile)obj);
    }
}

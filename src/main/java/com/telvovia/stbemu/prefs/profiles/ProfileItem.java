/*
 * Row model for the profile list, wrapping one Profile whose name and id the adapter and listeners
 * read.
 */
package com.telvovia.stbemu.prefs.profiles;

import com.telvovia.stbemu.database.Profile;

public final class ProfileItem {

    public Profile profile;

    public ProfileItem(Profile profile) {
        this.profile = profile;
    }
}

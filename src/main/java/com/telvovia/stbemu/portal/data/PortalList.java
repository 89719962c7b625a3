/*
 * Builds a list of stored profiles that Gson writes under "portals", each entry carrying name, url
 * and enable. The constructor queries EntityStore's Profile records through PortalListTransformer
 * and passes a new ArrayList to c(...).
 */
package com.telvovia.stbemu.portal.data;

import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.storage.EntityStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializable list of the stored profiles as portal entries.
 */
final class PortalList {

    @SerializedName("portals")
    private final List<PortalEntry> portals;

    PortalList(EntityStore entityStore) {
        portals = (List<PortalEntry>) entityStore.observeAll(Profile.class)
                .a(PortalListTransformer.getInstance())
                .c(new ArrayList<PortalEntry>());
    }

    static final class PortalEntry {

        @SerializedName("name")
        final String name;

        @SerializedName("url")
        final String url;

        @SerializedName("enable")
        final boolean enabled;

        PortalEntry(Profile profile) {
            name = profile.name;
            url = profile.portal_url;
            // Every entry is marked enabled; nothing on the Profile is consulted for this flag.
            enabled = true;
        }
    }
}

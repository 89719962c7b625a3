package com.telvovia.stbemu.portal.data;

import com.telvovia.stbemu.database.Profile;

/**
 * Stateless singleton wrapping each Profile in a PortalEntry; non-Profile input throws
 * ClassCastException.
 */
final class PortalEntryMapper implements b.b.d.f_2 {

    private static final PortalEntryMapper INSTANCE = new PortalEntryMapper();

    private PortalEntryMapper() {
    }

    public static b.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return new PortalList.PortalEntry((Profile) o);
    }
}

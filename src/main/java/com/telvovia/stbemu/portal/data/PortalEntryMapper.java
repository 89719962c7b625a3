/*
 * Shared RxJava Function that wraps each Profile in a PortalList.PortalEntry;
 * PortalListTransformer applies it to every queried profile it keeps.
 */
package com.telvovia.stbemu.portal.data;

import com.telvovia.stbemu.database.Profile;
import io.reactivex.functions.Function;

final class PortalEntryMapper implements Function {

    private static final PortalEntryMapper INSTANCE = new PortalEntryMapper();

    private PortalEntryMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return new PortalList.PortalEntry((Profile) o);
    }
}

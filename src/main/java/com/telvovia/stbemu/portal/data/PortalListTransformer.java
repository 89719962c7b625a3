package com.telvovia.stbemu.portal.data;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Stateless singleton that turns a profile query into a list of portal entries.
 */
final class PortalListTransformer implements c_2 {

    private static final PortalListTransformer INSTANCE = new PortalListTransformer();

    // Converts up to 8 queried profiles into portal entries.
    @Override
    public Object a(Object o) {
        b.b.c_2 profiles = b.b.c_2.a(((org.a.a.d.h) o).a().c());
        // The count is the constant 8, so this check never throws.
        if (8L < 0L) {
            throw new IllegalArgumentException("count >= 0 required but it was 8");
        }
        // Keeps at most the first 8 profiles, in query order; any beyond are dropped.
        b.b.c_2 firstProfiles = b.b.f.a_2.a(new b.b.e.e.a.o(profiles));
        b.b.d.f_2 mapper = PortalEntryMapper.getInstance();
        b.b.e.b.b_2.a(mapper, "mapper is null");
        b.b.c_2 entries = b.b.f.a_2.a(new b.b.e.e.a.g_2(firstProfiles, mapper));
        // Blocks until the mapped entries are collected into a single list.
        return (List) b.b.f.a_2.a(new b.b.e.e.a.p(entries)).a();
    }

    private PortalListTransformer() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}

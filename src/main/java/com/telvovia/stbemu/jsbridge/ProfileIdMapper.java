/*
 * Returns the service held by a ProfileInfo. It is the first step in JSON_getServerListSync, and
 * RegistryMapper then casts its result to AndroidUpnpService.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.upnp.api.ProfileInfo;

final class ProfileIdMapper implements c_2 {
    private static final ProfileIdMapper INSTANCE = new ProfileIdMapper();

    private ProfileIdMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        return ((ProfileInfo) object).getService();
    }
}

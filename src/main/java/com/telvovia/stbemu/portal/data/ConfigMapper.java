/*
 * Adapts BootSettings.mapTimezone to the c_2 one-argument function interface through one shared
 * instance, casting each argument to TimezoneEntry.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.c_2;
import com.telvovia.webbridge.TimezoneEntry;

final class ConfigMapper implements c_2 {

    private static final ConfigMapper INSTANCE = new ConfigMapper();

    private ConfigMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return BootSettings.mapTimezone((TimezoneEntry) o);
    }
}

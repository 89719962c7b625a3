/*
 * Takes an AndroidUpnpService and returns its Cling Registry. In JSON_getServerListSync it sits
 * between ProfileIdMapper and DevicesMapper. One instance is shared.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

import org.fourthline.cling.android.AndroidUpnpService;

final class RegistryMapper implements c_2 {
    private static final RegistryMapper INSTANCE = new RegistryMapper();

    private RegistryMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((AndroidUpnpService) obj).getRegistry();
    }
}

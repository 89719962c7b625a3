/*
 * Returns the devices known to a Cling Registry, as a step in JSON_getServerListSync after
 * RegistryMapper. One stateless instance is shared.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

import org.fourthline.cling.registry.Registry;

final class DevicesMapper implements c_2 {
    private static final DevicesMapper INSTANCE = new DevicesMapper();

    private DevicesMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((Registry) obj).getDevices();
    }
}

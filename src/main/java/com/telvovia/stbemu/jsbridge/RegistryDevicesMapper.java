package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

import org.fourthline.cling.registry.Registry;

final class RegistryDevicesMapper implements f_2 {
    private static final RegistryDevicesMapper INSTANCE = new RegistryDevicesMapper();

    private RegistryDevicesMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((Registry) obj).getDevices();
    }
}

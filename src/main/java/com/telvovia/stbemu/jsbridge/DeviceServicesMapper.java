package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

import org.fourthline.cling.model.meta.Device;

final class DeviceServicesMapper implements f_2 {
    private static final DeviceServicesMapper INSTANCE = new DeviceServicesMapper();

    private DeviceServicesMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((Device) obj).findServices();
    }
}

package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

import java.util.Collection;

/**
 * Maps the registry's device collection to a stream of devices.
 */
final class DeviceStreamMapper implements c_2 {
    private static final DeviceStreamMapper INSTANCE = new DeviceStreamMapper();

    private DeviceStreamMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        // Input must be a Collection; any other type throws ClassCastException at this cast.
        return com.b.a.e_2.a((Iterable) ((Collection) obj));
    }
}

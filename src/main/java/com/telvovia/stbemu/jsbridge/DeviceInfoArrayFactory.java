package com.telvovia.stbemu.jsbridge;

import com.b.a.a.d_2;

/**
 * Makes the server-list array of the given size.
 */
final class DeviceInfoArrayFactory implements d_2 {
    private static final DeviceInfoArrayFactory INSTANCE = new DeviceInfoArrayFactory();

    private DeviceInfoArrayFactory() {
    }

    public static d_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(int size) {
        // The size comes from the caller; this factory itself adds no entries.
        return UpnpJsInterface.newDeviceInfoArray(size);
    }
}

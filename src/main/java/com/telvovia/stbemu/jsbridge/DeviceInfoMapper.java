package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

import org.fourthline.cling.model.meta.Device;

/**
 * Maps a device to its server-list entry (friendly name and UDN).
 */
final class DeviceInfoMapper implements c_2 {
    private static final DeviceInfoMapper INSTANCE = new DeviceInfoMapper();

    private DeviceInfoMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        // Input other than a Device fails the cast; each call builds a new DeviceInfo.
        return new UpnpJsInterface.DeviceInfo((Device) obj);
    }
}

package com.telvovia.stbemu.upnp.browse;

import com.b.a.a.b_2;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Singleton step that logs each device as it passes through the device stream.
 */
final class DeviceLogger implements b_2 {

    private static final DeviceLogger INSTANCE = new DeviceLogger();

    private DeviceLogger() {}

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) {
        g.a.a_2.a("Device: %s", (RemoteDevice) o);
    }
}

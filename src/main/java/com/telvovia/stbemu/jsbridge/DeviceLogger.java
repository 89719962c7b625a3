package com.telvovia.stbemu.jsbridge;

import com.b.a.a.b_2;

import org.fourthline.cling.model.meta.Device;

/**
 * Logs each device of the server list.
 */
final class DeviceLogger implements b_2 {
    private static final DeviceLogger INSTANCE = new DeviceLogger();

    private DeviceLogger() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object obj) {
        // Stateless, so one instance serves all streams; a non-Device input throws
        // ClassCastException before logging.
        UpnpJsInterface.logDevice((Device) obj);
    }
}

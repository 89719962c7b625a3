/*
 * Stateless singleton whose a method logs the object it gets as a RemoteDevice; UpnpBrowser uses
 * it while listing servers.
 */
package com.telvovia.stbemu.upnp.browse;

import com.b.a.a.b_2;

import org.fourthline.cling.model.meta.RemoteDevice;

import timber.log.Timber;

final class DeviceLogger implements b_2 {

    private static final DeviceLogger INSTANCE = new DeviceLogger();

    private DeviceLogger() {}

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) {
        Timber.d("Device: %s", (RemoteDevice) o);
    }
}

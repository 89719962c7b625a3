package com.telvovia.stbemu.upnp.browse;

import b.b.d.f_2;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Stateless mapper that hands each RemoteDevice to UpnpBrowser; one shared instance serves every
 * call.
 */
final class RemoteDeviceMapper implements f_2 {
    private static final RemoteDeviceMapper INSTANCE = new RemoteDeviceMapper();

    private RemoteDeviceMapper() {}

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object obj) throws Exception {
        return UpnpBrowser.access$2500((RemoteDevice)obj);
    }
}

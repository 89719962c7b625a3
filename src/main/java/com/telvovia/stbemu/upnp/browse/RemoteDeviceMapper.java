/*
 * RxJava Function that maps a discovered RemoteDevice to whatever UpnpBrowser.servicesOf returns
 * for it; the unchecked cast throws ClassCastException if the stream carries anything else.
 */
package com.telvovia.stbemu.upnp.browse;

import io.reactivex.functions.Function;

import org.fourthline.cling.model.meta.RemoteDevice;

final class RemoteDeviceMapper implements Function {
    private static final RemoteDeviceMapper INSTANCE = new RemoteDeviceMapper();

    private RemoteDeviceMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj) throws Exception {
        return UpnpBrowser.servicesOf((RemoteDevice)obj);
    }
}

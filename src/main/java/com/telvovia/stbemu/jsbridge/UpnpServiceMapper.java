package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

import com.telvovia.stbemu.upnp.api.ProfileInfo;

/**
 * Maps the app's UPnP connection to its bound UPnP service.
 */
final class UpnpServiceMapper implements f_2 {
    private static final UpnpServiceMapper INSTANCE = new UpnpServiceMapper();

    private UpnpServiceMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((ProfileInfo) obj).getService();
    }
}

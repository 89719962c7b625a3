package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

import com.telvovia.stbemu.upnp.api.ProfileInfo;

/**
 * Maps the app's UPnP connection to its bound UPnP service.
 */
final class UpnpServiceMapper implements Function {
    private static final UpnpServiceMapper INSTANCE = new UpnpServiceMapper();

    private UpnpServiceMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a ProfileInfo throws ClassCastException; a null input throws
        // NullPointerException at getService.
        return ((ProfileInfo) obj).getService();
    }
}

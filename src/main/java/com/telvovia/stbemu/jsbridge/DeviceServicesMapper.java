/*
 * Maps a Cling Device to the services returned by findServices, so openServer can go from a
 * matched device to its service array. One stateless instance is shared.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

import org.fourthline.cling.model.meta.Device;

final class DeviceServicesMapper implements Function {
    private static final DeviceServicesMapper INSTANCE = new DeviceServicesMapper();

    private DeviceServicesMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Device) obj).findServices();
    }
}

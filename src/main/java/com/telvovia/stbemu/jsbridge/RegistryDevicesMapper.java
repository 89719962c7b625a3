/*
 * RxJava Function that maps a Cling Registry to its device collection, matching DevicesMapper.
 * openServer then flattens that collection with CollectionStreamMapper. One stateless instance is
 * shared.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

import org.fourthline.cling.registry.Registry;

final class RegistryDevicesMapper implements Function {
    private static final RegistryDevicesMapper INSTANCE = new RegistryDevicesMapper();

    private RegistryDevicesMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Registry) obj).getDevices();
    }
}

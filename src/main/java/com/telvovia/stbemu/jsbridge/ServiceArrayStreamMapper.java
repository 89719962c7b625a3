/*
 * Turns a Service array into an Observable that emits each service in array order, so openServer
 * can filter them one by one. A zero-length array completes at once.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import org.fourthline.cling.model.meta.Service;

final class ServiceArrayStreamMapper implements Function {
    private static final ServiceArrayStreamMapper INSTANCE = new ServiceArrayStreamMapper();

    private ServiceArrayStreamMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return Observable.fromArray((Object[]) ((Service[]) obj));
    }
}

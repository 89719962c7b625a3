package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

import io.reactivex.Observable;
import org.fourthline.cling.model.meta.Service;

final class ServiceArrayStreamMapper implements f_2 {
    private static final ServiceArrayStreamMapper INSTANCE = new ServiceArrayStreamMapper();

    private ServiceArrayStreamMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return Observable.fromArray((Object[]) ((Service[]) obj));
    }
}

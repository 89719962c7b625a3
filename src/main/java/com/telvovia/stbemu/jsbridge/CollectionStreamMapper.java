package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

import io.reactivex.Observable;
import java.util.Collection;

final class CollectionStreamMapper implements f_2 {
    private static final CollectionStreamMapper INSTANCE = new CollectionStreamMapper();

    private CollectionStreamMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return Observable.fromIterable((Iterable) ((Collection) obj));
    }
}

/*
 * Wraps a collection in an RxJava Observable that emits each element in iteration order. One
 * stateless instance is shared, and openServer uses it to flatten the registry's devices.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.Collection;

final class CollectionStreamMapper implements Function {
    private static final CollectionStreamMapper INSTANCE = new CollectionStreamMapper();

    private CollectionStreamMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        // An empty collection yields an Observable that completes without emitting anything.
        return Observable.fromIterable((Iterable) ((Collection) obj));
    }
}

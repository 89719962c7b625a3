/*
 * Stateless singleton RxJava function that turns an array of c.d.bc items into an Observable
 * emitting each element in order. Any other input fails the cast.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ChannelArrayFunction implements Function {

    public static Function getInstance() {
        return instance;
    }

    private final static ChannelArrayFunction instance = new ChannelArrayFunction();

    private ChannelArrayFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return Observable.fromArray((c.d.bc[]) obj);
    }
}

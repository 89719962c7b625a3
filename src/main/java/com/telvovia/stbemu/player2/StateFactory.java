package com.telvovia.stbemu.player2;

import com.b.a.a.f_2;

/**
 * A stateless singleton that supplies a new empty MediaSourceInfo on each call.
 */
final class StateFactory implements f_2 {

    private static final StateFactory INSTANCE = new StateFactory();

    private StateFactory() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        return new MediaSourceInfo();
    }
}

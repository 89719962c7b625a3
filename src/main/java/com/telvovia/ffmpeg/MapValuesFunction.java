/*
 * Stateless singleton function that passes its argument, which must be a Map, to e_2.a and returns
 * that call's result.
 */
package com.telvovia.ffmpeg;

import com.b.a.a.c_2;
import com.b.a.e_2;

import java.util.Map;

final class MapValuesFunction implements c_2 {
    private static final MapValuesFunction INSTANCE = new MapValuesFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private MapValuesFunction() {
    }

    @Override
    public final Object a(final Object map) {
        return e_2.a((Map) map);
    }
}

package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.media.TrackInfo;

/**
 * Stateless singleton mapping a TrackInfo through StbJsInterface; other input types fail the cast.
 */
final class JsonTrackInfoMapper implements c_2 {

    public static c_2 getInstance() {
        return instance;
    }

    private static final JsonTrackInfoMapper instance = new JsonTrackInfoMapper();

    private JsonTrackInfoMapper() {
    }

    @Override
    public final Object a(Object obj) {
        // A non-TrackInfo input throws ClassCastException; a null passes the cast and reaches
        // toJsonTrackInfo.
        return StbJsInterface.toJsonTrackInfo((TrackInfo) obj);
    }
}

package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

/**
 * Maps a String through a static StbJsInterface helper; the held scanner is unused by the call.
 */
final class PlayStringUrlMapper implements c_2 {

    private final StbJsInterface scanner;

    PlayStringUrlMapper(StbJsInterface scanner) {
        this.scanner = scanner;
    }

    @Override
    public final Object a(Object obj) {
        return StbJsInterface.urlOfPlayString((String) obj);
    }
}

package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

/**
 * Maps a String through a static StbJsInterface helper; the held owner is unused by the call.
 */
final class PlayStringUrlMapper implements c_2 {

    private final StbJsInterface owner;

    PlayStringUrlMapper(StbJsInterface owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object obj) {
        // Input other than a String fails the cast with ClassCastException.
        return StbJsInterface.urlOfPlayString((String) obj);
    }
}

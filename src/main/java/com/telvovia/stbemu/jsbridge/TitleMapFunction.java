package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

/**
 * Maps a String through a static ChannelScanner helper; the held scanner is unused by the call.
 */
final class TitleMapFunction implements c_2 {

    private final ChannelScanner scanner;

    TitleMapFunction(ChannelScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final Object a(Object obj) {
        return ChannelScanner.urlOfPlayString((String) obj);
    }
}

/*
 * Turns a lowercased URL into a source type code by matching the whole string against five
 * literals, not a prefix; any other string gives 0, and a null argument throws
 * NullPointerException at the switch.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;

final class SourceTypeMapper implements c_2 {

    private static final SourceTypeMapper INSTANCE = new SourceTypeMapper();

    private SourceTypeMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        int i = 0;
        switch ((String) obj) {
            case "/":
                i = 1;
                break;
            case "rtp://":
                i = 2;
                break;
            case "udp://":
                i = 3;
                break;
            case "rtsp://":
                i = 4;
                break;
            case "smb://":
                i = 5;
                break;
        }
        return i;
    }
}

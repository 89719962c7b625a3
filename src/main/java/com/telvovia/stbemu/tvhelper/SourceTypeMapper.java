package com.telvovia.stbemu.tvhelper;

import com.b.a.a.c_2;

final class SourceTypeMapper implements c_2 {

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private static final SourceTypeMapper INSTANCE = new SourceTypeMapper();

    @Override
    public final Object a(Object input) {
        Integer integer;
        // A switch on a null String throws NullPointerException.
        switch ((String) input) {

            case "/":
                integer = 1;
                break;
            case "rtp://":
                integer = 2;
                break;
            case "udp://":
                integer = 3;
                break;
            case "rtsp://":
                integer = 4;
                break;
            case "smb://":
                integer = 5;
                break;
            case "/media/SAMBA/":
                integer = 5;
                break;
            case "/media/UPnP/":
                integer = 6;
                break;
            case "/media/USB-":
                integer = 7;
                break;
            default:
                integer = 0;
        }

        return integer;
    }

    private SourceTypeMapper() {
    }

}

package com.telvovia.stbemu.jsbridge;

import com.b.a.a.f_2;

/**
 * Supplies an empty device stream when there is no UPnP service yet.
 */
final class DefaultDeviceStream implements f_2 {
    private static final DefaultDeviceStream INSTANCE = new DefaultDeviceStream();

    private DefaultDeviceStream() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        // Built from a zero-length array, so the stream yields no devices.
        return com.b.a.e_2.a(new Object[0]);
    }
}

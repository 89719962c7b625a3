package com.telvovia.stbemu.jsbridge;

import android.net.DhcpInfo;

import com.telvovia.stbemu.app.ComponentHolder;

/**
 * The network facts gSTB reports, from the app's DeviceConfig (system.impl.NetworkInfoProvider);
 * before the app component exists, or when the Wi-Fi service gives nothing, an empty DhcpInfo
 * (all addresses 0.0.0.0).
 */
final class NetworkInfo {

    private NetworkInfo() {
    }

    static DhcpInfo getDhcpInfo() {
        DhcpInfo info = null;
        try {
            if (ComponentHolder.component != null) {
                info = ComponentHolder.component.getStorage().getDhcpInfo2();
            }
        } catch (RuntimeException e) {
            g.a.a_2.c(e);
        }
        return info != null ? info : new DhcpInfo();
    }
}

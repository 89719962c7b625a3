package com.telvovia.stbemu.jsbridge;

import android.net.DhcpInfo;

import com.telvovia.stbemu.app.ComponentHolder;

import timber.log.Timber;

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
            Timber.w(e);
        }
        // The result is never null, and the fallback is a fresh DhcpInfo on every call.
        return info != null ? info : new DhcpInfo();
    }
}

/*
 * Stateless singleton that turns one android ScanResult into a DeviceConfig.WifiNetwork by copying
 * its SSID, capabilities, signal level and frequency; NetworkInfoProvider passes it when it builds
 * its scan list.
 */
package com.telvovia.stbemu.system.impl;

import android.net.wifi.ScanResult;

import com.telvovia.stbemu.device.api.DeviceConfig;

final class ScanResultMapper implements com.b.a.a.c_2 {

    private static final ScanResultMapper INSTANCE = new ScanResultMapper();


    private ScanResultMapper() {
    }
    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        // The cast throws ClassCastException if the argument is not a ScanResult.
        ScanResult scanresult = (ScanResult) obj;
        DeviceConfig.WifiNetwork wifinetwork = new DeviceConfig.WifiNetwork();
        wifinetwork.ssid = scanresult.SSID;
        wifinetwork.capabilities = scanresult.capabilities;
        wifinetwork.level = scanresult.level;
        wifinetwork.frequency = scanresult.frequency;
        return wifinetwork;
    }
}

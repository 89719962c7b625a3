package com.telvovia.stbemu.device.api;

import android.net.DhcpInfo;

import java.util.List;

/**
 * Network and property lookups for the emulated device.
 */
public interface DeviceConfig {

    boolean isNetworkConnected();

    String getMacAddress2();


    List<WifiNetwork> getScanResults2();

    DhcpInfo getDhcpInfo2();

    String parseWpaMode(String key);

    int channelIndex(int position);

    String parseCipher(String name);

    /**
     * Plain holder with public fields for one Wi-Fi scan result. The constructor sets nothing, so
     * level and frequency read 0 until they are assigned.
     */
    final class WifiNetwork {
        /**
         * Network name
         */
        public String ssid;
        public int level;
        /**
         * Security capabilities as the scan reports them, e.g. "[WPA2-PSK-CCMP]"
         */
        public String capabilities;
        /**
         * Frequency in MHz
         */
        public int frequency;

        public WifiNetwork() {
        }
    }
}

package com.telvovia.stbemu.device.api;

import android.net.DhcpInfo;

import java.util.List;

/**
 * Network and property lookups for the emulated device.
 */
public interface DeviceConfig {

    boolean isConnected();

    String getIpAddress();


    List<InterfaceInfo> getInterfaces();

    DhcpInfo getDhcpInfo();

    String getProperty(String key);

    int getIpSegment(int position);

    String getSystemProperty(String name);

    /**
     * Plain holder with public fields. The constructor sets nothing, so prefixLength and flags
     * read 0 until they are assigned.
     */
    final class InterfaceInfo {
        /**
         * Interface name
         */
        public String name;
        public int prefixLength;
        /**
         * Interface hardware address
         */
        public String hwAddress;
        /**
         * Interface flags
         */
        public int flags;

        public InterfaceInfo() {
        }
    }
}

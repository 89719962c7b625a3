package com.telvovia.stbemu.upnp;

import java.net.NetworkInterface;
import java.util.Collections;

import timber.log.Timber;

/**
 * Formats hardware addresses as uppercase hex bytes joined by colons, for example bytes 0x0A,0x1B
 * give "0A:1B".
 */
public final class NetUtils {

    /**
     * Returns MAC address of the given interface name.
     *
     * @param interfaceName {@code null} or name of the specific interface.
     * @return mac address or empty string
     */
    public static String getMacAddress(String interfaceName) {

	    try {

	        // With a null name the first interface in the enumeration wins, whatever its type.
	        for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
		        if (interfaceName != null && !intf.getName().equalsIgnoreCase(interfaceName)) continue;

                byte[] mac = intf.getHardwareAddress();
                // A matching interface without a hardware address ends the search with "" instead
                // of trying the next interface.
                if (mac == null) return "";
                StringBuilder builder = new StringBuilder();
                for (byte aMac : mac) {
                    // Each byte is written with a trailing colon; "%02X" prints a signed byte as
                    // its two unsigned hex digits.
                    builder.append(String.format("%02X:", aMac));
                }

                if (builder.length() > 0) {
                    // Drops the final colon; an empty address array leaves the builder empty and
                    // yields "".
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();

		    }

        } catch (Exception e) {
            // Any error, such as a failure to enumerate interfaces, falls through to the
            // empty-string result.
            e.printStackTrace();
        }

        // No matching interface or an error: return an empty string
        return "";

    }

    /**
     * Finds the first non-loopback interface that has a MAC address.
     * @return MAC address and interface name, or an unfilled {@link MacInfo} if none was found
     */
    public static MacInfo findFirstMacInfo() {

        Timber.d("Looking for first available MAC address..");
        // Both fields stay null unless an interface is found, which is how callers see a miss.
        MacInfo macInfo = new MacInfo();

        try {

            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                Timber.d("Checking interface " + intf.getName() + ": " +  intf.getName());

                // Loopback is skipped because it has no useful hardware address.
                if (intf.isLoopback()) {
                    Timber.d("........Skipping loopback interface");
                    continue;
                }

                byte[] mac = intf.getHardwareAddress();
                // Interfaces without an address are skipped, unlike getMacAddress, which stops at
                // them.
                if (mac == null) continue;

                StringBuilder builder = new StringBuilder();
                for (byte aMac : mac) {
                    builder.append(String.format("%02X:", aMac));
                }

                if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
                String macString = builder.toString();

                Timber.d("Found MAC:" + macString);

                macInfo.address = macString;
                macInfo.interfaceName = intf.getName();
                // Returns on the first qualifying interface; the order is whatever the platform
                // enumerates.
                return macInfo;

            }

        } catch (Exception e) {
            // Exception happened, return a default value
            return macInfo;
        }

        // No MAC address found, return a default value
        return macInfo;
    }

    /**
     * Returns the address string only for the first interface findFirstMacInfo would choose, or ""
     * when none is found or an error occurs.
     */
    public static String findFirstMacAddress() {

        Timber.d("Looking for first available MAC address..");

        try {

            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                Timber.d("Checking interface " + intf.getName() + ": " +  intf.getName());

                if (intf.isLoopback()) {
                    Timber.d("........Skipping loopback interface");
                    continue;
                }

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) continue;

                StringBuilder builder = new StringBuilder();
                for (byte aMac : mac) {
                    builder.append(String.format("%02X:", aMac));
                }

                if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
                String macString = builder.toString();

                Timber.d("Found MAC:" + macString);

                return macString;
            }


        } catch (Exception e) {
            // Exception happened, return a default value
            return "";
        }

        // No MAC address found, return a default value
        return "";
    }

    public final static class MacInfo {

        public String address;
        public String interfaceName;
    }
}

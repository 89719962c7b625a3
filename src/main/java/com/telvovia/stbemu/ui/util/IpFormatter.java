package com.telvovia.stbemu.ui.util;

import java.util.Locale;

/**
 * Formats an IPv4 address held in an int the way DhcpInfo holds it (lowest byte first), e.g.
 * 0x0101A8C0 gives "192.168.1.1".
 */
public final class IpFormatter {

    private IpFormatter() {
    }

    public static String format(int address) {
        return String.format(Locale.US, "%d.%d.%d.%d", address & 0xff, (address >> 8) & 0xff,
                (address >> 16) & 0xff, (address >> 24) & 0xff);
    }
}

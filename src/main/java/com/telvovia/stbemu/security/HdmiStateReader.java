/*
 * Reads an HDMI switch state from sysfs, trying three paths in order and using the first that
 * exists. Every failure is logged and yields the default of 2.
 */
package com.telvovia.stbemu.security;

import java.io.File;
import java.util.Scanner;

import timber.log.Timber;

public final class HdmiStateReader {

    // Returns 0 when the state file reports no connection, 2 otherwise
    public static int getHdmiState() {
        // The default is kept when no path exists or reading fails, so an error looks the same as
        // a connection.
        int result = 2;

        try {

            File file = new File("/sys/devices/virtual/switch/hdmi/state");
            if (!file.exists()) {
                file = new File("/sys/class/switch/hdmi/state");
                if (!file.exists()) {
                    file = new File("/sys/devices/virtual/switch/hdmi_audio/state");
                }
            }

            // Only the last fallback needs checking here; the earlier paths were already tested
            // before each switch.
            if (!file.exists()) return result;


            Scanner scanner = null;

            try {
                scanner = new Scanner(file);
                // Only the first integer token counts: '1' keeps 2, '0' gives 0, and a non-numeric
                // token throws and is logged, keeping 2.
                if (scanner.nextInt() <= 0) {
                    result = 0;
                }

            } catch (Exception e) {
                Timber.w(e);
            } finally {
                // Closing in finally releases the file even when nextInt throws.
                if (scanner != null) {
                    scanner.close();
                }
            }

        } catch (Exception e) {
            // Catches failures outside the read, such as a SecurityException from File.exists.
            Timber.w(e);
        }

        return result;
    }

}

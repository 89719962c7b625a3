/*
 * Converts an "[H:]M:S[.F]" duration string to milliseconds by matching one regular expression and
 * summing each captured number after converting it to milliseconds. When nothing matches, it logs
 * a warning and returns 0.
 */
package com.telvovia.stbemu.system.impl;

import com.telvovia.stbemu.crypto.FirmwareState;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public final class DurationParser implements FirmwareState {
    /**
     * The dot before the fourth group is unescaped, so any single character can precede the last
     * number, and find() accepts a match anywhere in the string.
     */
    private static final Pattern DURATION_PATTERN = Pattern.compile("(?:(\\d+):)?(\\d+):(\\d+)(?:.(\\d+))?");

    @Override
    public final long parseDuration2(String duration) {
        long result = 0L;
        Matcher m = DURATION_PATTERN.matcher(duration);
        if (m.find() && m.groupCount() == 4) {
            if (m.group(1) != null) {
                int hours = Integer.parseInt(m.group(1));
                result += TimeUnit.MILLISECONDS.convert((long) hours, TimeUnit.HOURS);
            }
            int minutes = Integer.parseInt(m.group(2));
            result += TimeUnit.MILLISECONDS.convert((long) minutes, TimeUnit.MINUTES);
            int seconds = Integer.parseInt(m.group(3));
            result += TimeUnit.MILLISECONDS.convert((long) seconds, TimeUnit.SECONDS);
            if (m.group(4) != null) {
                int millis = Integer.parseInt(m.group(4));
                // The fourth group is added as a raw count of milliseconds: "1:02:03.5" gives
                // 3600000 + 120000 + 3000 + 5 = 3723005, and "02:03" gives 123000.
                result += TimeUnit.MILLISECONDS.convert((long) millis, TimeUnit.MILLISECONDS);
            }
            Timber.d("parseDuration(" + duration + ") returns " + result);
        } else {
            Timber.w("Cannot parse duration " + duration, Integer.valueOf(0));
        }
        return result;
    }
}

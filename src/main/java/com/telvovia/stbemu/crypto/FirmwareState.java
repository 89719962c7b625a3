package com.telvovia.stbemu.crypto;

/**
 * Converts a duration string "[h:]m:s[.f]" into milliseconds (system.impl.DurationParser).
 */
public interface FirmwareState {
    long parseDuration2(String rawTimestamp);
}

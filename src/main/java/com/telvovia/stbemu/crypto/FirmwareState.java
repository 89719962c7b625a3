package com.telvovia.stbemu.crypto;

/**
 * Converts a raw timestamp string into a long value.
 */
public interface FirmwareState {
    long parseTimestamp(String rawTimestamp);
}

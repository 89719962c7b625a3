package com.telvovia.stbemu.crypto;

/**
 * Digests for the firmware (system.impl.DigestHasher): SHA-1 and SHA-256 as hex, HMAC-SHA256 of a
 * payload with a key as Base64, and encode, which turns raw bytes into lower-case hex.
 */
public interface FirmwareCache {
    String sha1(String cacheData);
    String hmacSha256(String cacheData, String portalUrl);
    String sha256(String cacheData);
    String encode(byte[] cacheData);
}

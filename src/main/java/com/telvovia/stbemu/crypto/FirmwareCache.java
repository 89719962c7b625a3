package com.telvovia.stbemu.crypto;

/**
 * encryptWithKey also takes a portal url. encryptBytes takes raw bytes instead of a string.
 */
public interface FirmwareCache {
    String encrypt(String cacheData);
    String encryptWithKey(String cacheData, String portalUrl);
    String decrypt(String cacheData);
    String encryptBytes(byte[] cacheData);
}

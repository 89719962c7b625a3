package com.appbrain.adloader;

/**
 * Part of the stand-in of the AppBrain SDK (not served): why an ad network's load or show failed.
 */
public enum AdError {
    NO_FILL, ERROR, TIMEOUT, ADAPTER_NOT_FOUND
}

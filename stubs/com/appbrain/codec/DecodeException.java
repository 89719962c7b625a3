package com.appbrain.codec;

/**
 * Part of the stand-in of the AppBrain SDK (not served): thrown when stored or received bytes are not
 * a message of the expected kind.
 */
public class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}

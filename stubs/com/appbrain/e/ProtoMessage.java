package com.appbrain.e;

/**
 * Part of the stand-in of the AppBrain SDK's message runtime (the SDK is not served): a message that
 * can be written to bytes, e.g. to keep it in a preference.
 */
public interface ProtoMessage {

    byte[] toByteArray();
}

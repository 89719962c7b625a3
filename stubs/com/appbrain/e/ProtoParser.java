package com.appbrain.e;

import com.appbrain.codec.DecodeException;

/**
 * Part of the stand-in of the AppBrain SDK's message runtime (the SDK is not served): reads one kind
 * of message back from the bytes its {@link ProtoMessage#toByteArray()} wrote. Each message class
 * hands out its parser with {@code codec()}.
 */
public interface ProtoParser {

    Object parse(byte[] data) throws DecodeException;
}

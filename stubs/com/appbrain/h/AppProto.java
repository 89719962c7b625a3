package com.appbrain.h;

import com.appbrain.e.ProtoParser;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the server's acknowledgement of an app event.
 * It carries nothing; any answer counts as received.
 */
public final class AppProto {

    private AppProto() {
    }

    public static final class AppEventResponse {
        private static final ProtoParser CODEC = new ProtoParser() {
            @Override
            public Object parse(byte[] data) {
                return new AppEventResponse();
            }
        };

        private AppEventResponse() {
        }

        public static ProtoParser codec() {
            return CODEC;
        }
    }
}

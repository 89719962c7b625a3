package com.appbrain.h;

import com.appbrain.codec.DecodeException;
import com.appbrain.e.ProtoMessage;
import com.appbrain.e.ProtoParser;
import com.appbrain.e.Wire;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the app-event messages that
 * {@code tracking.AppEvents} queues for the AppBrain server. The stand-in server never receives them.
 */
public final class EventProto {

    private EventProto() {
    }

    /** What an app event reports. */
    public enum EventType {
        CLICK, INSTALL, UNINSTALL, FINAL_CHECK, INVALID_URL
    }

    /** One app event. */
    public static final class AppEvent implements ProtoMessage {
        private static final ProtoParser CODEC = new ProtoParser() {
            @Override
            public Object parse(byte[] data) throws DecodeException {
                Wire.Reader in = new Wire.Reader(data);
                Builder builder = newBuilder().setName(in.string());
                String type = in.string();
                try {
                    builder.setType(type == null ? null : EventType.valueOf(type));
                } catch (IllegalArgumentException e) {
                    throw new DecodeException("Unknown event type " + type, e);
                }
                builder.setElapsedRealtime(in.longValue()).setTimestamp(in.longValue())
                        .setParam1(in.string()).setParam2(in.string());
                if (in.bool()) {
                    builder.markFinal();
                }
                return builder.build();
            }
        };

        private final String name;
        private final EventType type;
        private final long elapsedRealtime;
        private final long timestamp;
        private final String param1;
        private final String param2;
        private final boolean isFinal;

        private AppEvent(Builder b) {
            name = b.name;
            type = b.type;
            elapsedRealtime = b.elapsedRealtime;
            timestamp = b.timestamp;
            param1 = b.param1;
            param2 = b.param2;
            isFinal = b.isFinal;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static ProtoParser codec() {
            return CODEC;
        }

        public EventType getType() {
            return type;
        }

        @Override
        public byte[] toByteArray() {
            return Wire.write(name, type == null ? null : type.name(), elapsedRealtime, timestamp,
                    param1, param2, isFinal);
        }

        @Override
        public String toString() {
            return type + " " + name + " " + param1 + " " + param2 + (isFinal ? " final" : "");
        }

        public static final class Builder {
            private String name;
            private EventType type;
            private long elapsedRealtime;
            private long timestamp;
            private String param1;
            private String param2;
            private boolean isFinal;

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setType(EventType type) {
                this.type = type;
                return this;
            }

            public Builder setElapsedRealtime(long elapsedRealtime) {
                this.elapsedRealtime = elapsedRealtime;
                return this;
            }

            public Builder setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder setParam1(String param1) {
                this.param1 = param1;
                return this;
            }

            public Builder setParam2(String param2) {
                this.param2 = param2;
                return this;
            }

            /** Marks the last event about an app. */
            public Builder markFinal() {
                this.isFinal = true;
                return this;
            }

            public AppEvent build() {
                return new AppEvent(this);
            }
        }
    }
}

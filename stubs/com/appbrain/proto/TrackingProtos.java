package com.appbrain.proto;

import com.appbrain.codec.DecodeException;
import com.appbrain.e.ProtoMessage;
import com.appbrain.e.ProtoParser;
import com.appbrain.e.Wire;

/**
 * Part of the stand-in of the AppBrain SDK (not served): {@link InstallRecord} is what
 * {@code tracking.InstallTracker} keeps about one clicked app while it waits for the install.
 */
public final class TrackingProtos {

    private TrackingProtos() {
    }

    /** One tracked app: status 0 clicked, 1 installed, 2 uninstalled. */
    public static final class InstallRecord implements ProtoMessage {
        private static final ProtoParser CODEC = new ProtoParser() {
            @Override
            public Object parse(byte[] data) throws DecodeException {
                return parseFrom(data);
            }
        };

        private final App app;
        private final boolean hasStatus;
        private final int status;
        private final long clickTime;
        private final int checkCount;
        private final String data;
        private final String source;
        private final String campaign;
        private final String trackingData;
        private final String extras;

        private InstallRecord(Builder b) {
            app = b.app;
            hasStatus = b.hasStatus;
            status = b.status;
            clickTime = b.clickTime;
            checkCount = b.checkCount;
            data = b.data;
            source = b.source;
            campaign = b.campaign;
            trackingData = b.trackingData;
            extras = b.extras;
        }

        /** The clicked app as older SDK versions stored it. */
        public static final class App {
            private final String packageName;
            private final String source;
            private final String campaign;
            private final String trackingData;

            private App(String packageName, String source, String campaign, String trackingData) {
                this.packageName = packageName;
                this.source = source;
                this.campaign = campaign;
                this.trackingData = trackingData;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getSource() {
                return source;
            }

            public String getCampaign() {
                return campaign;
            }

            public String getTrackingData() {
                return trackingData;
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static ProtoParser codec() {
            return CODEC;
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.app = app;
            b.hasStatus = hasStatus;
            b.status = status;
            b.clickTime = clickTime;
            b.checkCount = checkCount;
            b.data = data;
            b.source = source;
            b.campaign = campaign;
            b.trackingData = trackingData;
            b.extras = extras;
            return b;
        }

        public boolean hasApp() {
            return app != null;
        }

        public App getApp() {
            return app;
        }

        public boolean hasStatus() {
            return hasStatus;
        }

        public int getStatus() {
            return status;
        }

        public long getClickTime() {
            return clickTime;
        }

        /** The ad tag of the click, sent with the app's events. */
        public String getData() {
            return data;
        }

        /** Extra settings of the click as a query string, e.g. {@code as=1}; may be null. */
        public String getExtras() {
            return extras;
        }

        @Override
        public byte[] toByteArray() {
            return Wire.write(app != null, app == null ? null : app.packageName,
                    app == null ? null : app.source, app == null ? null : app.campaign,
                    app == null ? null : app.trackingData, hasStatus, status, clickTime,
                    checkCount, data, source, campaign, trackingData, extras);
        }

        public static InstallRecord parseFrom(byte[] bytes) throws DecodeException {
            Wire.Reader in = new Wire.Reader(bytes);
            Builder b = new Builder();
            boolean hasApp = in.bool();
            App app = new App(in.string(), in.string(), in.string(), in.string());
            b.app = hasApp ? app : null;
            b.hasStatus = in.bool();
            b.status = in.integer();
            b.clickTime = in.longValue();
            b.checkCount = in.integer();
            b.data = in.string();
            b.source = in.string();
            b.campaign = in.string();
            b.trackingData = in.string();
            b.extras = in.string();
            return b.build();
        }

        public static final class Builder {
            private App app;
            private boolean hasStatus;
            private int status;
            private long clickTime;
            private int checkCount;
            private String data;
            private String source;
            private String campaign;
            private String trackingData;
            private String extras;

            public Builder setStatus(int status) {
                this.status = status;
                this.hasStatus = true;
                return this;
            }

            public Builder setSource(String source) {
                this.source = source;
                return this;
            }

            public Builder setCampaign(String campaign) {
                this.campaign = campaign;
                return this;
            }

            public Builder setTrackingData(String trackingData) {
                this.trackingData = trackingData;
                return this;
            }

            public Builder setClickTime(long clickTime) {
                this.clickTime = clickTime;
                return this;
            }

            public Builder setCheckCount(int checkCount) {
                this.checkCount = checkCount;
                return this;
            }

            public Builder setAdTag(String adTag) {
                this.data = adTag;
                return this;
            }

            public InstallRecord build() {
                return new InstallRecord(this);
            }
        }
    }
}

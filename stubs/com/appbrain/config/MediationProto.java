package com.appbrain.config;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the messages of one mediation waterfall
 * step. {@link AdOption} is one ad network to try, with the parameters its adapter is loaded with.
 */
public final class MediationProto {

    private MediationProto() {
    }

    /** The ad networks an option can name. */
    public enum AdNetwork {
        APPBRAIN, ADMOB, FACEBOOK, MOPUB, INMOBI, CHARTBOOST
    }

    /** One step of the waterfall. */
    public static final class AdOption {
        public final AdNetwork network;
        public final String serverParams;
        /** Parameters used after a no fill instead of {@link #serverParams}; null when there are none. */
        public final String refreshParams;
        public final String adUnitId;
        private final boolean supported;

        public AdOption(AdNetwork network, String serverParams, String refreshParams,
                String adUnitId, boolean supported) {
            this.network = network;
            this.serverParams = serverParams;
            this.refreshParams = refreshParams;
            this.adUnitId = adUnitId;
            this.supported = supported;
        }

        public AdNetwork network() {
            return network;
        }

        public boolean isSupported() {
            return supported;
        }

        public boolean hasRefresh() {
            return refreshParams != null;
        }

        public String getName() {
            return network.name();
        }

        @Override
        public String toString() {
            return network + " " + adUnitId;
        }
    }
}

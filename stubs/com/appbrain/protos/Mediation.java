package com.appbrain.protos;

import com.appbrain.codec.DecodeException;
import com.appbrain.config.MediationProto.AdNetwork;
import com.appbrain.config.MediationProto.AdOption;
import com.appbrain.e.ProtoMessage;
import com.appbrain.e.Wire;
import com.appbrain.model.AdModel.AdPlacement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the mediation messages. A
 * {@link MediationRequest} asks for the waterfall of one placement, a {@link MediationConfigResponse}
 * answers with it. The stand-in {@code tracking.ApiClient} answers every request with an empty
 * waterfall of status 0: no ad config is served.
 */
public final class Mediation {

    private Mediation() {
    }

    /** How one network's load ended, for the mediation report. */
    public enum LoadResult {
        TIMEOUT
    }

    /** Request for the waterfall of one placement. */
    public static final class MediationRequest {
        private final AdPlacement placement;
        private final int previousConfigId;

        private MediationRequest(AdPlacement placement, int previousConfigId) {
            this.placement = placement;
            this.previousConfigId = previousConfigId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private AdPlacement placement;
            private int previousConfigId;

            public Builder setPlacement(AdPlacement placement) {
                this.placement = placement;
                return this;
            }

            public Builder setPreviousConfigId(int previousConfigId) {
                this.previousConfigId = previousConfigId;
                return this;
            }

            public MediationRequest build() {
                return new MediationRequest(placement, previousConfigId);
            }
        }
    }

    /** The waterfall of one placement: its options in the order they are tried. */
    public static final class MediationConfigResponse implements ProtoMessage {
        public final int configId;
        public final int validitySeconds;
        /** 0 means that no config is served. */
        private final int status;
        private final List<AdOption> adapters;

        public MediationConfigResponse(int configId, int validitySeconds, int status,
                List<AdOption> adapters) {
            this.configId = configId;
            this.validitySeconds = validitySeconds;
            this.status = status;
            this.adapters = Collections.unmodifiableList(new ArrayList<AdOption>(adapters));
        }

        public int getStatus() {
            return status;
        }

        public int getAdapterCount() {
            return adapters.size();
        }

        public AdOption getAdapter(int index) {
            return adapters.get(index);
        }

        public String getAdapterConfig(int index) {
            return adapters.get(index).serverParams;
        }

        @Override
        public byte[] toByteArray() {
            List<Object> fields = new ArrayList<Object>();
            fields.add(configId);
            fields.add(validitySeconds);
            fields.add(status);
            fields.add(adapters.size());
            for (AdOption option : adapters) {
                fields.add(option.network.name());
                fields.add(option.serverParams);
                fields.add(option.refreshParams);
                fields.add(option.adUnitId);
                fields.add(option.isSupported());
            }
            return Wire.write(fields.toArray());
        }

        public static MediationConfigResponse parseFrom(byte[] data) throws DecodeException {
            Wire.Reader in = new Wire.Reader(data);
            int configId = in.integer();
            int validitySeconds = in.integer();
            int status = in.integer();
            int count = in.integer();
            List<AdOption> adapters = new ArrayList<AdOption>();
            for (int i = 0; i < count; i++) {
                AdNetwork network;
                try {
                    network = AdNetwork.valueOf(in.string());
                } catch (RuntimeException e) {
                    throw new DecodeException("Unknown ad network", e);
                }
                adapters.add(new AdOption(network, in.string(), in.string(), in.string(), in.bool()));
            }
            return new MediationConfigResponse(configId, validitySeconds, status, adapters);
        }
    }
}

package com.appbrain.model;

/**
 * Part of the stand-in of the AppBrain SDK (not served): {@link AdPlacement} names where an ad goes,
 * an ad id and the kind of ad, for a mediation request.
 */
public final class AdModel {

    private AdModel() {
    }

    public static final class AdPlacement {
        private final AdType type;
        private final int adId;

        /** The kinds of ad. */
        public enum AdType {
            INTERSTITIAL, BANNER
        }

        private AdPlacement(AdType type, int adId) {
            this.type = type;
            this.adId = adId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private AdType type;
            private int adId;

            public Builder setType(AdType type) {
                this.type = type;
                return this;
            }

            public Builder setAdId(int adId) {
                this.adId = adId;
                return this;
            }

            public AdPlacement build() {
                return new AdPlacement(type, adId);
            }
        }
    }
}

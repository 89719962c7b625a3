package com.appbrain.h;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the session statistics that
 * {@code com.appbrain.SessionTimer} fills in.
 */
public final class SessionProto {

    private SessionProto() {
    }

    public static final class Stats {

        private Stats() {
        }

        /** Collects the session times, all in milliseconds except the wall-clock start. */
        public static final class Builder {
            private long sessionStart;
            private long sessionTotal;
            private long allSessionsTotal;

            public Builder setSessionStart(long sessionStart) {
                this.sessionStart = sessionStart;
                return this;
            }

            public Builder setSessionTotal(long sessionTotal) {
                this.sessionTotal = sessionTotal;
                return this;
            }

            public Builder setAllSessionsTotal(long allSessionsTotal) {
                this.allSessionsTotal = allSessionsTotal;
                return this;
            }
        }
    }
}

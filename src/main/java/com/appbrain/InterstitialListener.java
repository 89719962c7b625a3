package com.appbrain;

/**
 * Callbacks for one interstitial. The mediated path forwards controller events to these methods
 * one to one.
 */
public interface InterstitialListener {
    /**
     * Reason codes why ads might not load
     */
    public final class AdFailureReason {
        /** There is no ad available. */
        public static final int NO_FILL = 1;

        /** There was an error. */
        public static final int ERROR = 2;

        /**
         * Protected rather than private, so a subclass could still create an instance.
         */
        protected AdFailureReason() {
            // The class should not be instantiated
        }
    }

    /** An ad has been loaded. */
    public void onAdLoaded();

    /** An ad could not be loaded; the reason is one of {@link AdFailureReason}. */
    public void onAdFailed(int adFailureReason);

    /** An ad has been clicked by the user. */
    public void onAdClicked();

    /** The ad has been shown to the user. */
    public void onAdShown();

    /** The ad has been closed. */
    public void onAdClosed();
}

package com.appbrain.mediation;

import android.content.Context;

import com.appbrain.adloader.AdError;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the adapter through which mediation loads and
 * shows one ad network's interstitial.
 */
public interface AppBrainInterstitialAdapter {

    void requestInterstitialAd(Context context, String serverParams,
            InterstitialAdapterListener listener);

    boolean showInterstitial();

    void onDestroy();

    /** What the adapter reports back. */
    interface InterstitialAdapterListener {
        void onAdLoaded();

        void onAdFailedToLoad(AdError error);

        void onAdOpened();

        void onAdClosed();

        void onAdClicked();
    }
}

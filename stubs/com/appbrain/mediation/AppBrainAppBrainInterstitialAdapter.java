package com.appbrain.mediation;

import android.content.Context;

import com.appbrain.adloader.AdError;
import com.appbrain.util.MainThread;

/**
 * Stand-in for the AppBrain SDK's adapter of its own interstitials (the SDK is not served). The
 * stand-in ad service has no ads: every request answers no fill, on the main thread, and there is
 * nothing to show.
 */
public final class AppBrainAppBrainInterstitialAdapter implements AppBrainInterstitialAdapter {
    private boolean destroyed;

    @Override
    public void requestInterstitialAd(Context context, String serverParams,
            final InterstitialAdapterListener listener) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onAdFailedToLoad(AdError.NO_FILL);
                }
            }
        });
    }

    @Override
    public boolean showInterstitial() {
        return false;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }
}

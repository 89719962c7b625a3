package com.appbrain;

import android.content.Context;

import com.appbrain.adloader.AdError;
import com.appbrain.adloader.InterstitialController;
import com.appbrain.adloader.InterstitialLoader;
import com.appbrain.adloader.InterstitialShowTimeout;
import com.appbrain.util.MainThread;

/**
 * Part of the stand-in of the AppBrain SDK (not served): shows the interstitial of an
 * {@link InterstitialBuilder}. A mediated interstitial that loaded is opened through its adapter,
 * with the show timeout running; the stand-in ad service has no interstitial of its own, so without
 * a loaded one nothing is shown.
 */
public final class InterstitialShower {
    private static final InterstitialShower INSTANCE = new InterstitialShower();

    private InterstitialShower() {
    }

    public static InterstitialShower getInstance() {
        return INSTANCE;
    }

    /** Returns true if an interstitial was shown. */
    public boolean show(Context context, InterstitialState state) {
        InterstitialLoader controller = state.controller;
        InterstitialController ad = controller == null || controller.destroyed
                ? null : controller.ads.pickAd();
        if (ad == null) {
            return false;
        }
        ad.state = InterstitialController.InterstitialState.OPENING;
        MainThread.postDelayed(new InterstitialShowTimeout(ad), ad.showTimeoutMs);
        if (ad.adapterWrapper.show()) {
            return true;
        }
        ad.onOpenFailed(AdError.ERROR);
        return false;
    }
}

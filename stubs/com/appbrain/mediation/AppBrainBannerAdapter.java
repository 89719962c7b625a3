package com.appbrain.mediation;

import android.content.Context;
import android.view.View;

import com.appbrain.adloader.AdError;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the adapter through which mediation loads one
 * ad network's banner.
 */
public interface AppBrainBannerAdapter {

    boolean loadBanner(Context context, String serverParams, BannerAdapterListener listener);

    View getView();

    void onDestroy();

    /** What the adapter reports back. */
    interface BannerAdapterListener {
        void onAdLoaded();

        void onAdFailedToLoad(AdError error);

        void onAdClicked();
    }
}

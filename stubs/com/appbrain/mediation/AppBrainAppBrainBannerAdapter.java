package com.appbrain.mediation;

import android.content.Context;
import android.view.View;

import com.appbrain.adloader.AdError;
import com.appbrain.util.MainThread;

/**
 * Stand-in for the AppBrain SDK's adapter of its own banners (the SDK is not served). The stand-in ad
 * service has no ads: every load answers no fill, on the main thread, and there is no view.
 */
public final class AppBrainAppBrainBannerAdapter implements AppBrainBannerAdapter {
    private boolean destroyed;

    @Override
    public boolean loadBanner(Context context, String serverParams,
            final BannerAdapterListener listener) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onAdFailedToLoad(AdError.NO_FILL);
                }
            }
        });
        return true;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }
}

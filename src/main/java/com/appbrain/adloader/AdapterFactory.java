/*
 * Turns a mediation AdOption into a banner or interstitial adapter, wrapped together with its
 * network. Each create method first checks isSupported and then switches on the network. The
 * AppBrain adapter is built directly; the others are created by class name through reflection, and
 * any failure there gives null. The wrappers catch every Throwable from the adapter, log it at
 * INFO level and report false instead of crashing. toProto and selectName are small helpers: one
 * builds the placement request, the other picks the parameter string passed to an adapter's load
 * call.
 */
package com.appbrain.adloader;

import android.content.Context;
import android.util.Log;

import com.appbrain.AdId;
import com.appbrain.config.MediationProto.AdNetwork;
import com.appbrain.config.MediationProto.AdOption;
import com.appbrain.mediation.AppBrainAppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainAppBrainInterstitialAdapter;
import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainInterstitialAdapter;
import com.appbrain.model.AdModel.AdPlacement;
import com.appbrain.model.AdModel.AdPlacement.AdType;

/**
 * Creates adapters for a given AdOption.
 */
public final class AdapterFactory {
    private static final String TAG = AdapterFactory.class.getSimpleName();

    private AdapterFactory() {
    }

    /**
     * Returns an adapter for the given AdOption. Returns null if it is not
     * supported.
     */
    static BannerAdapterWrapper createBanner(AdOption opt) {
        // An unsupported option stops here, before any class lookup; BannerController treats this
        // null like a missing adapter.
        if (!opt.isSupported()) {
            return null;
        }
        AdNetwork adType = opt.network();
        AppBrainBannerAdapter adapter;
        // Networks other than APPBRAIN are created by name, so an absent or broken adapter class
        // becomes null here rather than a link error.
        switch (adType) {
            case APPBRAIN:
                adapter = new AppBrainAppBrainBannerAdapter();
                break;
            case ADMOB:
                adapter = (AppBrainBannerAdapter) instantiateAdapter("com.appbrain.mediation.AdMobAppBrainBannerAdapter");
                break;
            case FACEBOOK:
                adapter = (AppBrainBannerAdapter) instantiateAdapter("com.appbrain.facebook.FacebookAppBrainBannerAdapter");
                break;
            case MOPUB:
                adapter = (AppBrainBannerAdapter) instantiateAdapter("com.appbrain.mopub.MoPubAppBrainBannerAdapter");
                break;
            case INMOBI:
                adapter = (AppBrainBannerAdapter) instantiateAdapter("com.appbrain.inmobi.InMobiAppBrainBannerAdapter");
                break;
            // No banner adapter is mapped for CHARTBOOST, so a Chartboost banner option gives
            // null, the same as an unknown network.
            case CHARTBOOST:
                adapter = null;
                break;
            default:
                adapter = null;
        }
        // Null from any branch, including a failed reflective create, is passed on unwrapped, so
        // callers need only one null check.
        return adapter == null ? null : new BannerAdapterWrapper(adapter, adType);
    }

    /**
     * Returns an adapter for the given AdOption. Returns null if it is not
     * supported.
     */
    static InterstitialAdapterWrapper createInterstitial(AdOption opt) {
        if (!opt.isSupported()) {
            return null;
        }
        AdNetwork adType = opt.network();
        AppBrainInterstitialAdapter adapter;
        // Same mapping as createBanner, except that CHARTBOOST also gets an adapter by class name
        // here.
        switch (adType) {
            case APPBRAIN:
                adapter = new AppBrainAppBrainInterstitialAdapter();
                break;
            case ADMOB:
                adapter = (AppBrainInterstitialAdapter) instantiateAdapter("com.appbrain.mediation.AdMobAppBrainInterstitialAdapter");
                break;
            case FACEBOOK:
                adapter = (AppBrainInterstitialAdapter) instantiateAdapter("com.appbrain.facebook.FacebookAppBrainInterstitialAdapter");
                break;
            case MOPUB:
                adapter = (AppBrainInterstitialAdapter) instantiateAdapter("com.appbrain.mopub.MoPubAppBrainInterstitialAdapter");
                break;
            case INMOBI:
                adapter = (AppBrainInterstitialAdapter) instantiateAdapter("com.appbrain.inmobi.InMobiAppBrainInterstitialAdapter");
                break;
            case CHARTBOOST:
                adapter = (AppBrainInterstitialAdapter) instantiateAdapter("com.appbrain.chartboost.ChartboostAppBrainInterstitialAdapter");
                break;
            default:
                adapter = null;
        }
        return adapter == null ? null : new InterstitialAdapterWrapper(adapter, adType);
    }

    /**
     * Loads the class by name and calls its no-argument constructor. Throwable is caught, so a
     * missing class, a failing constructor or a linkage error all end as null with one INFO log
     * line.
     */
    private static Object instantiateAdapter(String cls) {
        Object adapter = null;
        try {
            adapter = Class.forName(cls).newInstance();
        } catch (Throwable e) {
            Log.println(Log.INFO, "AppBrain", "Could not create " + cls + ", " + e);
        }
        return adapter;
    }

    /**
     * Creates the ad proto. Returns null if the ad id does not support the
     * given type.
     */
    static AdPlacement toProto(AdId adId, AdType adType) {
        // Types other than INTERSTITIAL and BANNER leave ok false, so they also give null.
        boolean ok = false;
        switch (adType) {
            case INTERSTITIAL:
                ok = adId.interstitialEnabled;
                break;
            case BANNER:
                ok = adId.bannerEnabled;
                break;
        }
        if (!ok) {
            return null;
        }
        // The placement carries only the type and adId.id; for example, a banner-enabled id asked
        // for BANNER yields a BANNER placement with that id.
        AdPlacement.Builder ad = AdPlacement.newBuilder().setType(adType).setAdId(adId.id);
        return ad.build();
    }

    /**
     * Returns the refresh params if this is not the first pick and the option
     * has them, otherwise the normal server params.
     */
    static String selectName(AdOption opt, boolean firstPick) {
        // Example: on the first pick the server params are used even if refresh params exist.
        // After firstPick turns false (BannerController sets this after a NO_FILL), the refresh
        // params are used when hasRefresh is true, and the server params otherwise.
        return !firstPick && opt.hasRefresh() ? opt.refreshParams : opt.serverParams;
    }

    /**
     * Holds a banner adapter with its network. load and destroy turn any Throwable from the
     * adapter into an INFO log line, and load then reports false.
     */
    public static final class BannerAdapterWrapper {
        public final AppBrainBannerAdapter adapter;
        public final AdNetwork adType;

        BannerAdapterWrapper(AppBrainBannerAdapter adapter, AdNetwork adType) {
            this.adapter = adapter;
            this.adType = adType;
        }

        /**
         * Returns the adapter's own answer when it doesn't throw; BannerController treats false as
         * an immediate ERROR failure and destroys the wrapper.
         */
        final boolean load(Context context, String tag,
                AppBrainBannerAdapter.BannerAdapterListener listener) {
            try {
                return adapter.loadBanner(context, tag, listener);
            } catch (Throwable e) {
                Log.println(Log.INFO, "AppBrain", "Error creating banner: " + adType + ", " + e);
                return false;
            }
        }

        /**
         * Errors are logged and dropped, so a loop such as cancelLoads keeps going after one
         * adapter fails.
         */
        public final void destroy() {
            try {
                adapter.onDestroy();
            } catch (Throwable e) {
                Log.println(Log.INFO, "AppBrain", "Error destroying banner: " + adType + ", " + e);
            }
        }

        @Override
        public final String toString() {
            return adType + " adapter (safely wrapped)";
        }
    }

    /**
     * An adapter wrapper that always returns booleans rather than crashing when
     * the adapter it wraps has problems.
     */
    public static final class InterstitialAdapterWrapper {
        final AppBrainInterstitialAdapter adapter;
        final AdNetwork adType;

        InterstitialAdapterWrapper(AppBrainInterstitialAdapter adapter, AdNetwork adType) {
            this.adapter = adapter;
            this.adType = adType;
        }

        /**
         * The adapter call returns nothing, so true only means it didn't throw; the outcome
         * arrives later through the listener.
         */
        final boolean requestAd(Context context, String tag,
                AppBrainInterstitialAdapter.InterstitialAdapterListener listener) {
            try {
                adapter.requestInterstitialAd(context, tag, listener);
                return true;
            } catch (Throwable e) {
                Log.println(Log.INFO, "AppBrain", "Error requesting interstitial: " + adType + ", " + e);
                return false;
            }
        }

        /**
         * False covers both an adapter that declines to show and one that throws.
         */
        public final boolean show() {
            try {
                return adapter.showInterstitial();
            } catch (Throwable e) {
                Log.println(Log.INFO, "AppBrain", "Error showing interstitial: " + adType + ", " + e);
                return false;
            }
        }
    }
}

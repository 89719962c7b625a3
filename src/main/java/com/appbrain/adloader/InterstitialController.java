/*
 * Tracks one interstitial attempt through LOADING, LOADING_TIMEOUT, LOADED, OPENING, OPENED and
 * DESTROYED. It serves as the adapter's listener and forwards each event to an
 * InterstitialListener only when the current state allows it. requestAd starts the load and posts
 * an InterstitialLoadTimeout. Nothing here sets OPENING, so open, close and click events are
 * accepted only after the caller has moved state there. checkState asserts the main thread for
 * each gated event.
 */
package com.appbrain.adloader;

import android.content.Context;
import android.util.Log;

import com.appbrain.config.MediationProto.AdOption;
import com.appbrain.mediation.AppBrainInterstitialAdapter;
import com.appbrain.tracking.AppPrefs;
import com.appbrain.util.MainThread;

import java.util.EnumSet;
import java.util.Set;

/**
 * Keeps state about an interstitial when showing it. Keeps track of timeouts
 * for loading and showing.
 */
public class InterstitialController implements AppBrainInterstitialAdapter.InterstitialAdapterListener {
    static final String TAG = InterstitialController.class.getSimpleName();
    final Context context;
    final InterstitialListener listener;
    final long loadTimeoutMs;
    public final long showTimeoutMs;
    public final AdapterFactory.InterstitialAdapterWrapper adapterWrapper;
    public final AdOption adOption;
    /**
     * Public and written both here and by the timeout runnables; the adapter callbacks check it to
     * drop out-of-order events.
     */
    public InterstitialState state;

    public enum InterstitialState {
        LOADING, LOADING_TIMEOUT, LOADED, OPENING, OPENED, DESTROYED
    }

    InterstitialController(Context context,
            AdapterFactory.InterstitialAdapterWrapper interstitial, AdOption opt,
            InterstitialListener l) {
        this.context = context;
        this.adapterWrapper = interstitial;
        this.adOption = opt;
        this.listener = l;
        AppPrefs prefs = AppPrefs.getInstance();
        // Defaults are 5 s to load and 3 s to show when AppPrefs has no value.
        this.loadTimeoutMs = prefs.getLong("medinloti", 5 * 1000);
        this.showTimeoutMs = prefs.getLong("medinshoti", 3 * 1000);
    }

    /**
     * Starts loading through the adapter, with the refresh params after a no fill. A request the
     * adapter refuses fails at once; otherwise the load timeout starts.
     */
    final void requestAd(boolean firstPick) {
        // State must be LOADING before the adapter call, because a callback the adapter makes
        // during that call is checked against it.
        state = InterstitialState.LOADING;
        if (!adapterWrapper.requestAd(context, AdapterFactory.selectName(adOption, firstPick), this)) {
            onAdFailedToLoad(AdError.ERROR);
            return;
        }
        MainThread.postDelayed(new InterstitialLoadTimeout(this), loadTimeoutMs);
    }

    /**
     * Asserts the main thread and returns whether the current state is one of states.
     */
    private boolean checkState(Set states, String message) {
        MainThread.assertMainThread();
        if (states.contains(state)) {
            return true;
        }
        return false;
    }

    @Override
    public final void onAdLoaded() {
        // LOADING_TIMEOUT is included so that a load finishing after the timeout still counts.
        if (checkState(EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT), "loaded")) {
            state = InterstitialState.LOADED;
            listener.onLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        if (state == InterstitialState.OPENING) {
            // A load failure while opening is treated as an open failure.
            onOpenFailed(error);
        } else if (checkState(EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT), "failed to load: "
                + error)) {
            // destroy runs first and leaves the state DESTROYED, so any further adapter events are
            // ignored.
            destroy();
            listener.onLoadFailed(error);
        }
    }

    @Override
    public final void onAdOpened() {
        if (checkState(EnumSet.of(InterstitialState.OPENING), "opened")) {
            state = InterstitialState.OPENED;
            listener.onOpened();
        }
    }

    @Override
    public final void onAdClosed() {
        if (checkState(EnumSet.of(InterstitialState.OPENING, InterstitialState.OPENED), "closed")) {
            destroy();
            listener.onClosed();
        }
    }

    @Override
    public final void onAdClicked() {
        if (state == InterstitialState.OPENING) {
            // A click while opening counts as opened.
            state = InterstitialState.OPENED;
        }
        if (checkState(EnumSet.of(InterstitialState.OPENED), "clicked")) {
            listener.onClicked();
        }
    }

    /**
     * Called when the ad fails to open.
     */
    public final void onOpenFailed(AdError error) {
        if (checkState(EnumSet.of(InterstitialState.OPENING), "failed to open: "
                + error)) {
            destroy();
            listener.onOpenFailed(error);
        }
    }

    final void destroy() {
        // The guard makes the adapter's onDestroy run at most once, however many paths call
        // destroy.
        if (state != InterstitialState.DESTROYED) {
            state = InterstitialState.DESTROYED;
            AdapterFactory.InterstitialAdapterWrapper wrapper = adapterWrapper;
            try {
                wrapper.adapter.onDestroy();
            } catch (Throwable e) {
                Log.println(Log.INFO, "AppBrain", "Error destroying interstitial: " + wrapper.adType + ", " + e);
            }
        }
    }

    interface InterstitialListener {
        void onLoaded();

        void onLoadFailed(AdError reason);

        void onOpened();

        void onOpenFailed(AdError reason);

        void onClosed();

        void onClicked();

        void onTimeout();
    }
}

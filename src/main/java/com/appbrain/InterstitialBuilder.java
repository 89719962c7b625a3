package com.appbrain;

import android.content.Context;
import android.util.Log;

import com.appbrain.tracking.AdIdHelper;
import com.appbrain.adloader.AdBlacklist;
import com.appbrain.adloader.ConfigCallback;
import com.appbrain.adloader.InterstitialLoader;
import com.appbrain.adloader.MediationConfigCache;
import com.appbrain.util.MainThread;
import com.appbrain.model.AdModel.AdPlacement;

/**
 * Object you get when you request an interstitial and can set options on it before showing it.
 */
public final class InterstitialBuilder {
    /**
     * The state containing all options set on this builder.
     */
    final InterstitialState state = new InterstitialState();

    /**
     * Controls whether mediation is enabled.
     */
    public volatile boolean mediationEnabled = true;

    /** Specify an adId for this interstitial */
    public final InterstitialBuilder setAdId(AdId adId) {
        // A non-interstitial adId is logged and dropped, so the builder keeps whatever adId it had
        // before; a null adId passes this check and clears it.
        if (adId != null && !adId.interstitialEnabled) {
            String error = "Cannot set non-interstitial adId " + adId + " on InterstitialBuilder. "
                    + "AdId was not set.";
            // The exception is only constructed, never thrown, so this call never fails for the
            // caller.
            new IllegalStateException(error);
            Log.println(Log.ERROR, "AppBrain", error);
            // Ignore the adId.
            return this;
        }
        state.adId = adId;
        return this;
    }

    /**
     * Can only be called once; a second call throws an exception.
     * @param listener A listener which is notified of certain events
     */
    public final InterstitialBuilder setListener(final InterstitialListener listener) {
        // The check guards only against a second non-null listener; passing null first leaves the
        // slot open for a later call.
        if (state.listener != null) {
            throw new IllegalStateException(
                    "You can only call either setListener() or setFinishOnExit() once");
        }
        state.listener = listener;
        return this;
    }

    public final InterstitialBuilder setOptions(InterstitialState.Options options) {
        state.options = options;
        return this;
    }

    /**
     * Shows an interstitial, preloading it first if that has not been done yet.
     *
     * @param context Context to show the interstitial from
     * @return On true, the interstitial is successfully shown. On false, it wasn't shown.
     */
    public final boolean show(final Context context) {
        // Holding the state lock makes the preload-then-show sequence atomic with respect to
        // preload(Context) and the posted mediation task, which both lock the same object.
        synchronized (state) {
            if (state.state == InterstitialState.State.NOT_PRELOADED) {
                // The true flag skips mediation, so a show without an earlier preload always goes
                // through the non-mediated branch.
                preload(context, true);
            }
            boolean shown = InterstitialShower.getInstance().show(context, state);
            if (shown) {
                // Only a successful show moves the state to SHOWN; a failed show leaves the
                // preloaded state in place for another attempt.
                state.setState(InterstitialState.State.SHOWN);
            }
            return shown;
        }
    }

    /** Resets the interstitial, loads it through mediation if possible and notifies the listener. */
    private void preload(final Context context, boolean noMediation) {
        // A repeated preload only warns; it still resets the state and replaces any existing
        // controller below.
        if (state.state == InterstitialState.State.PRELOADED
                || state.state == InterstitialState.State.PRELOADING_FOR_MEDIATION) {
            Log.println(Log.WARN, "AppBrain", "Interstitial already preloaded.");
        }
        // The old controller is captured before it is cleared so it can be destroyed later on the
        // main thread, after this builder no longer refers to it.
        final InterstitialLoader previous = state.controller;
        // The state is reset first so that a mediation task posted by an earlier preload sees a
        // changed state and bails out.
        state.setState(InterstitialState.State.NOT_PRELOADED);
        if (previous != null) {
            // Destroy the previous interstitial controller on the main thread.
            state.controller = null;
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    previous.destroy();
                }
            });
        }
        final AdId adId = AdIdHelper.normalize(state.adId);
        final InterstitialListener listener = state.listener;

        // Mediation is attempted only when it is enabled on this builder and the normalized adId
        // is listed in AdBlacklist.
        boolean shouldCallMediator = mediationEnabled && AdBlacklist.getInstance().isListed(adId);
        if (shouldCallMediator && !noMediation) {
            // Load through mediation.
            state.setState(InterstitialState.State.PRELOADING_FOR_MEDIATION);
            // The controller is created on the main thread, so the state may have changed between
            // posting this task and running it.
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (state) {
                        // If another preload or a show changed the state in the meantime, this
                        // task must not install a controller over the newer one.
                        if (state.state != InterstitialState.State.PRELOADING_FOR_MEDIATION) {
                            // The state was changed in the meantime, e.g. by preloading again.
                            return;
                        }
                        InterstitialLoader controller = InterstitialLoader.create(context,
                                adId,
                                new InterstitialLoader.InterstitialListener() {
                                    // Set on click but never read in the shown code.
                                    private boolean clicked;

                                    @Override
                                    public void onFailed(int reason) {
                                        // A failure report from the controller is passed to the
                                        // listener as a load failure, with the reason unchanged.
                                        if (listener != null) {
                                            listener.onAdFailed(reason);
                                        }
                                    }

                                    @Override
                                    public void onLoaded() {
                                        if (listener != null) {
                                            listener.onAdLoaded();
                                        }
                                    }

                                    @Override
                                    public void onShown() {
                                        if (listener != null) {
                                            listener.onAdShown();
                                        }
                                    }

                                    @Override
                                    public void onClosed() {
                                        if (listener != null) {
                                            listener.onAdClosed();
                                        }
                                    }

                                    @Override
                                    public void onClicked() {
                                        clicked = true;
                                        if (listener != null) {
                                            listener.onAdClicked();
                                        }
                                    }
                                });
                        state.controller = controller;
                        // The state becomes PRELOADED as soon as the controller exists, before the
                        // mediation config has been fetched.
                        state.setState(InterstitialState.State.PRELOADED);
                        MediationConfigCache.getInstance().fetchConfig(controller.adId,
                                AdPlacement.AdType.INTERSTITIAL,
                                new ConfigCallback(controller));
                    }
                }
            });
        } else {
            // No mediation: mark as preloaded and notify the listener.
            if (shouldCallMediator) {
                Log.println(Log.ERROR, "AppBrain",
                            "Mediated interstitial did not call preload. Showing a normal "
                            + "interstitial instead.");
            }
            // Without mediation the builder counts as preloaded at once, with no network load.
            state.setState(InterstitialState.State.PRELOADED);
            if (listener != null) {
                // The listener is notified on the main thread and only after the state has been
                // updated, so the callback sees the final state.
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdLoaded();
                    }
                });
            }
        }
    }

    /**
     * Preloads the interstitial so that it can be shown later. To show it, call show().
     *
     * @param context Context to load the interstitial with.
     * @return this
     */
    public final InterstitialBuilder preload(final Context context) {
        // Takes the same lock as show() so a preload cannot interleave with a show in progress.
        synchronized (state) {
            preload(context, false);
            return this;
        }
    }

    public final InterstitialBuilder setAdTag(String adTag) {
        state.setAdTag(adTag);
        return this;
    }
}

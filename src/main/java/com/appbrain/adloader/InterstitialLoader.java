/*
 * Runs a mediation waterfall for one interstitial ad id. Once the config arrives, loadNextAd takes
 * options one at a time, builds a controller for each and requests an ad, and moves on when a load
 * fails. The first loaded controller becomes the queue's chosen ad, and the caller's listener
 * hears onLoaded once. Events are logged through EventLogger under the loader's mediation key. The
 * AdQueue and the destroyed, firstPick and timeoutScheduled flags are state shared by the loader
 * and its callbacks. Destroying the loader, whether through the caller, a click, an open failure,
 * no fill or the lifecycle, tears down every queued controller.
 */
package com.appbrain.adloader;

import android.content.Context;

import com.appbrain.AdId;
import com.appbrain.InterstitialListener.AdFailureReason;
import com.appbrain.model.AdModel.AdPlacement;
import com.appbrain.protos.Mediation;
import com.appbrain.config.MediationProto.AdOption;
import com.appbrain.tracking.AppPrefs;
import com.appbrain.tracking.LifecycleTracker;
import com.appbrain.util.MainThread;

/**
 * Loads interstitials, given an ad id.
 */
public class InterstitialLoader {

    static final String TAG = InterstitialLoader.class.getSimpleName();

    final MediationConfig waterfall = new MediationConfig();
    public final AdQueue ads = new AdQueue();
    public final Context context;
    public final AdId adId;
    public final String mediationKey;
    /**
     * This is the value returned at registration, kept so destroy can pass it back to
     * unregisterListener.
     */
    private final LifecycleTracker.LifecycleListener loader;
    final InterstitialListener listener;
    /**
     * Only destroy sets this, and nothing shown clears it. ConfigCallback and the delayed no-fill
     * check test it so that they skip work for a torn-down loader.
     */
    public boolean destroyed;
    /**
     * Passed to each requestAd call. It becomes false after the first NO_FILL failure and stays
     * false for every later option.
     */
    boolean firstPick = true;
    /**
     * Ensures at most one delayed no-fill check is posted per loader.
     */
    boolean timeoutScheduled;

    public static abstract class InterstitialListener {
        public void onLoaded() {
        }

        public void onShown() {
        }

        public void onFailed(int reason) {
        }

        public void onClicked() {
        }

        public void onClosed() {
        }
    }

    private InterstitialLoader(Context context, AdId adId,
            String mediationKey, InterstitialListener listener) {
        this.context = context;
        this.adId = adId;
        this.mediationKey = mediationKey;
        this.listener = listener;
        // Only the destroyed event matters here, and it destroys the whole loader.
        LifecycleTracker.LifecycleListener lifecycleListener =
                new LifecycleTracker.LifecycleListener() {
            @Override public final void onPaused() { }
            @Override public final void onResumed() { }
            @Override public final void onDestroyed() {
                destroy();
            }
        };
        loader = LifecycleTracker.registerListener(
                LifecycleTracker.getApplication(context),
                MainThread.from(context),
                lifecycleListener);
    }

    /**
     * The flag makes repeat calls no-ops, so the lifecycle listener is unregistered only once.
     */
    public final void destroy() {
        if (!destroyed) {
            destroyed = true;
            // Destroy every queued interstitial and forget the chosen one.
            for (InterstitialController ad : ads.ads) {
                ad.destroy();
            }
            ads.ads.clear();
            // With chosen cleared, a later pickAd returns null.
            ads.chosen = null;
            LifecycleTracker.unregisterListener(loader);
        }
    }

    /**
     * Walks the waterfall until an option yields an adapter, logging ADAPTER_NOT_FOUND for each
     * option that yields none. onLoadFailed calls it again, so each failure advances to the next
     * option. For example, with options A, B and C, where A has no adapter and B fails with
     * NO_FILL: A is skipped, B is requested with firstPick true, and once B is no longer loading,
     * C is requested with firstPick false.
     */
    static void loadNextAd(InterstitialLoader controller) {
        AdOption option;
        AdapterFactory.InterstitialAdapterWrapper wrapper;
        do {
            // Nothing to do while an interstitial is loading or loaded, or once one was shown.
            boolean active = controller.ads.shown;
            if (!active) {
                for (InterstitialController ad : controller.ads.ads) {
                    if (ad.state == InterstitialController.InterstitialState.LOADING
                            || ad.state == InterstitialController.InterstitialState.LOADED) {
                        active = true;
                        break;
                    }
                }
            }
            if (active) {
                return;
            }
            option = controller.waterfall.next();
            // The waterfall is exhausted. A timed-out controller might still finish, so failure is
            // deferred by the "medinwati" setting, which defaults to 10000 ms. Otherwise no fill
            // is reported at once.
            if (option == null) {
                if (controller.ads.hasTimedOutAd()) {
                    if (!controller.timeoutScheduled) {
                        controller.timeoutScheduled = true;
                        final long timeout = AppPrefs.getInstance().getLong(
                                "medinwati",
                                10000L);
                        // The delayed check reports no fill only if the loader is still alive and
                        // no ad was chosen in the meantime.
                        MainThread.postDelayed(new Runnable() {
                            public final void run() {
                                if (controller.destroyed) {
                                    return;
                                }

                                if (controller.ads.hasChosenAd()) {
                                    return;
                                }

                                controller.onNoFill();
                            }
                        }, timeout);
                    }
                } else {
                    controller.onNoFill();
                }
                return;
            }
            wrapper = AdapterFactory.createInterstitial(option);
            if (wrapper == null) {
                EventLogger.getInstance(controller.context).logLoadFailed(
                        controller.mediationKey, option.network, AdError.ADAPTER_NOT_FOUND);
            }
        } while (wrapper == null);
        // A final copy is needed because option is reassigned in the loop, and the anonymous
        // listener can only capture final locals.
        final AdOption adOption = option;
        final InterstitialController i = new InterstitialController(controller.context,
                wrapper, option, new InterstitialController.InterstitialListener() {
                    @Override
                    public final void onLoaded() {

                        // Only the first load notifies the caller, and later loads just re-pick.
                        boolean needNotify = !controller.ads.hasChosenAd();
                        // Remember the first loaded interstitial and destroy the ones queued after it.
                        AdQueue queue = controller.ads;
                        // Scans in queue order and keeps the earliest controller in the LOADED
                        // state. Controllers queued after it are destroyed and those before it are
                        // kept. After an ad was shown, chosen no longer changes.
                        if (!queue.shown) {
                            InterstitialController chosen = null;
                            for (InterstitialController ad : queue.ads) {
                                if (chosen != null) {
                                    ad.destroy();
                                    continue;
                                }
                                if (ad.state == InterstitialController.InterstitialState.LOADED) {
                                    chosen = ad;
                                }
                            }
                            queue.chosen = chosen;
                        }
                        EventLogger.getInstance(controller.context).logLoaded(
                                controller.mediationKey, adOption.network);
                        if (needNotify) {
                            controller.listener.onLoaded();
                        }
                    }

                    @Override
                    public final void onLoadFailed(AdError reason) {
                        // A NO_FILL from any option turns off firstPick for all later requests.
                        if (reason == AdError.NO_FILL) {
                            controller.firstPick = false;
                        }
                        EventLogger.getInstance(controller.context).logLoadFailed(
                                controller.mediationKey, adOption.network,
                                reason);
                        loadNextAd(controller);
                    }

                    @Override
                    public final void onOpened() {
                        EventLogger.getInstance(controller.context).logOpened(
                                controller.mediationKey, adOption.network);
                        controller.listener.onShown();
                    }

                    @Override
                    public final void onOpenFailed(AdError reason) {
                        EventLogger.getInstance(controller.context).logOpenFailed(
                                controller.mediationKey, adOption.network, reason);
                        // A failed open tears down the whole loader, and the caller's listener
                        // gets no failure call from this path.
                        controller.destroy();
                    }

                    // Only marks this network's result as TIMEOUT in the saved event. It does not
                    // call loadNextAd itself.
                    @Override
                    public final void onTimeout() {
                        EventLogger logger = EventLogger.getInstance(controller.context);
                        EventLogger.MediationEvent event = logger.getEvent(controller.mediationKey);
                        if (event != null) {
                            event.setResult(adOption.network, Mediation.LoadResult.TIMEOUT);
                            logger.saveEvent(event);
                        }
                    }

                    @Override
                    public final void onClicked() {
                        EventLogger.getInstance(controller.context).logClicked(
                                controller.mediationKey);
                        // The loader, including the clicked controller, is destroyed before the
                        // caller's onClicked runs.
                        controller.destroy();
                        controller.listener.onClicked();
                    }

                    @Override
                    public final void onClosed() {
                        EventLogger.getInstance(controller.context).logClosed(
                                controller.mediationKey);
                        controller.listener.onClosed();
                    }
                });
        // Queue the new interstitial unless one was already shown.
        if (!controller.ads.shown) {
            controller.ads.ads.add(i);
        }
        i.requestAd(controller.firstPick);
    }

    /**
     * Each loader gets a fresh mediation key from EventLogger, and all of its events are logged
     * under that key.
     */
    public static InterstitialLoader create(Context context, AdId adId,
            InterstitialListener listener) {
        String mediationKey = EventLogger.getInstance(context).createMediationKey(adId,
                AdPlacement.AdType.INTERSTITIAL);
        return new InterstitialLoader(context, adId, mediationKey, listener);
    }

    /**
     * Reached from an empty config, an exhausted waterfall or the delayed check. It logs, destroys
     * the loader and then reports NO_FILL.
     */
    final void onNoFill() {
        EventLogger.getInstance(context).logNoFill(mediationKey);
        destroy();
        listener.onFailed(AdFailureReason.NO_FILL);
    }
}

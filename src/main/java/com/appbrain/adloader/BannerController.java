/*
 * Drives the mediation waterfall for one banner placement. create fetches the mediation config,
 * and loadNext then tries the config's options one at a time until one loads or none remain. Each
 * attempt is a BannerLoad in loadingBanners whose state moves from PENDING to LOADING on timeout,
 * to LOADED on success, or to DESTROYED on failure or cancel. A failure or timeout goes through
 * onLoadFailed, which logs it and calls loadNext again. Adapter callbacks assert the main thread,
 * and the destroyed flag and currentBanner stop further work.
 */
package com.appbrain.adloader;

import android.content.Context;
import android.view.View;

import com.appbrain.AdId;
import com.appbrain.adloader.AdapterFactory.BannerAdapterWrapper;
import com.appbrain.config.MediationProto.AdOption;
import com.appbrain.protos.Mediation.MediationConfigResponse;
import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.model.AdModel.AdPlacement.AdType;
import com.appbrain.tracking.AppPrefs;
import com.appbrain.util.MainThread;
import com.appbrain.util.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Manages loading of a single banner.
 */
public class BannerController {
    static final String TAG = BannerController.class.getSimpleName();

    /**
     * Listener used to inform about the controller's discoveries.
     */
    public interface BannerListener {
        void onLoaded();

        void onBannerView(View v);

        void onClicked();

        void onGiveUp();
    }

    public final Context context;
    final AdId adId;
    public final String key;
    private final long loadTimeoutMs;
    final long refreshIntervalMs;
    final BannerListener listener;
    final MediationConfig mediationConfig = new MediationConfig();
    /**
     * Holds every attempt started since the last cancelLoads, including finished ones; their
     * states, not the list size, decide whether loadNext may start another.
     */
    private final List loadingBanners = new ArrayList();
    /**
     * Set once the delayed no-fill check is posted, so later empty passes through loadNext don't
     * post it again; nothing shown here resets it.
     */
    private boolean refreshScheduled;
    public boolean destroyed;
    public BannerAdapterWrapper currentBanner;
    /**
     * Turns false after the first NO_FILL, making selectName switch to the refresh params for
     * later options.
     */
    boolean firstPick = true;
    /**
     * Posted refreshIntervalMs after a banner is shown; it reports onLoaded to the listener unless
     * the controller was destroyed in the meantime.
     */
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            if (!destroyed) {
                listener.onLoaded();
            }
        }
    };

    /**
     * Plain int states for BannerLoad: PENDING until the adapter answers or the timeout fires,
     * LOADING after the timeout while the adapter may still answer, and LOADED or DESTROYED as end
     * states.
     */
    static final class BannerLoadState {
        public static final int PENDING = 1;
        public static final int LOADING = 2;
        public static final int LOADED = 3;
        public static final int DESTROYED = 4;
        private static final int[] VALUES = {
                PENDING,
                LOADING,
                LOADED,
                DESTROYED
        };
    }

    static final class BannerLoad {
        final BannerAdapterWrapper wrapper;
        int state = BannerLoadState.PENDING;

        private BannerLoad(BannerAdapterWrapper wrapper) {
            this.wrapper = wrapper;
        }
    }

    private BannerController(Context context, AdId adId, String key,
            BannerListener listener) {
        this.context = context;
        this.adId = adId;
        this.key = key;
        this.listener = listener;

        // Both timings come from AppPrefs, with defaults of 5 s for one load attempt and 60 s
        // before refresh.
        AppPrefs prefs = AppPrefs.getInstance();
        this.loadTimeoutMs = prefs.getLong("medbaloti", 5 * 1000);
        this.refreshIntervalMs = prefs.getLong("medbarefti", 60 * 1000);
    }

    /**
     * Creates a banner controller.
     */
    public static BannerController create(Context context, AdId adId,
            final BannerListener listener) {
        EventLogger adStore = EventLogger.getInstance(context);
        final String key = adStore.createMediationKey(adId, AdType.BANNER);
        final BannerController r = new BannerController(context, adId, key,
                listener);
        MediationConfigCache c = MediationConfigCache.getInstance();
        // The callback may arrive after the controller is destroyed, so it checks destroyed before
        // touching the listener.
        c.fetchConfig(r.adId, AdType.BANNER, new ResultCallback() {
            @Override
            public final void onResult(Object result) {
                MediationConfigResponse config = (MediationConfigResponse) result;
                if (r.destroyed) {
                    return;
                }
                // With a missing config or status 0 no waterfall can run, so the listener is told
                // to give up without any load attempt.
                if (config == null || config.getStatus() == 0) {
                    listener.onGiveUp();
                    return;
                }
                EventLogger.getInstance(r.context).logConfigLoaded(r.key, config.configId);
                // The config must be stored before loadNext, which pulls its options from
                // mediationConfig.
                r.mediationConfig.update(config);
                r.loadNext();
            }
        });
        return r;
    }

    final void loadNext() {
        // A shown banner ends the waterfall; later failure or timeout callbacks from older
        // attempts that reach here do nothing.
        if (currentBanner != null) {
            return;
        }
        // If not found, look for whether one is loading.
        Iterator it = loadingBanners.iterator();
        // Only one PENDING attempt runs at a time; LOADING (timed-out) attempts don't block a new
        // option from starting.
        while (it.hasNext()) {
            BannerLoad loading = (BannerLoad) it.next();
            if (loading.state == BannerLoadState.PENDING) {
                return;
            }
        }
        // Null means the config has no options left to try.
        final AdOption opt = mediationConfig.next();
        if (opt == null) {
            // Example: with the defaults, an option that times out at 5 s is LOADING. If the
            // options run out then, the no-fill report waits another 5 s, so a late onAdLoaded can
            // still set currentBanner.
            if (hasTimedOutLoad()) {
                if (!refreshScheduled) {
                    // A timed-out banner may still finish loading, so only give
                    // up if none has loaded after a delay.
                    refreshScheduled = true;
                    long delay = AppPrefs.getInstance().getLong("medbawati", 5000);
                    MainThread.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            if (!destroyed && currentBanner == null) {
                                notifyNoFill();
                            }
                        }
                    }, delay);
                    return;
                }
            } else {
                // No attempt can still succeed, so the controller gives up at once.
                notifyNoFill();
            }
            return;
        }
        final BannerAdapterWrapper bannerWrap = AdapterFactory.createBanner(opt);
        if (bannerWrap == null) {
            // A missing adapter counts as a failure of this option, and the waterfall moves on
            // through onLoadFailed.
            onLoadFailed(opt, AdError.ADAPTER_NOT_FOUND);
            return;
        }
        String tag = AdapterFactory.selectName(opt, firstPick);
        // Need to declare to use in listener.
        final BannerLoad load = new BannerLoad(bannerWrap);
        loadingBanners.add(load);
        final AppBrainBannerAdapter.BannerAdapterListener adapterListener = new AppBrainBannerAdapter.BannerAdapterListener() {
            @Override
            public final void onAdFailedToLoad(AdError error) {
                MainThread.assertMainThread();
                // Reports for an attempt that is already LOADED or DESTROYED are dropped.
                if (load.state == BannerLoadState.PENDING || load.state == BannerLoadState.LOADING) {
                    // Also accepted after the load timeout moved the state to
                    // loading.
                    load.wrapper.destroy();
                    load.state = BannerLoadState.DESTROYED;
                    // After a no fill, later loads use the refresh params.
                    if (error == AdError.NO_FILL) {
                        firstPick = false;
                    }
                    onLoadFailed(opt, error);
                }
            }

            @Override
            public final void onAdLoaded() {
                MainThread.assertMainThread();
                // A successful ad load cancels the timeout.
                if (load.state == BannerLoadState.PENDING || load.state == BannerLoadState.LOADING) {
                    // Marking LOADED before cancelLoads keeps this attempt from being destroyed
                    // along with the others before the list is cleared.
                    load.state = BannerLoadState.LOADED;
                    cancelLoads();
                    EventLogger adStore = EventLogger.getInstance(BannerController.this.context);
                    adStore.markRequested(key, opt.adUnitId);
                    adStore.logLoaded(key, opt.network);
                    adStore.logOpened(key, opt.network);
                    // Setting currentBanner makes every later loadNext call return at once.
                    currentBanner = load.wrapper;
                    listener.onBannerView(currentBanner.adapter.getView());
                    // Starts the refresh timer; refreshRunnable then reports onLoaded.
                    MainThread.postDelayed(refreshRunnable, refreshIntervalMs);
                }
            }

            @Override
            public final void onAdClicked() {
                MainThread.assertMainThread();
                // Clicks count only for the attempt that became the shown banner.
                if (load.state == BannerLoadState.LOADED) {
                    EventLogger.getInstance(BannerController.this.context).logClicked(key);
                    listener.onClicked();
                }
            }
        };
        // A refused load fails this option at once, without starting a timeout.
        if (!bannerWrap.load(context, tag, adapterListener)) {
            load.wrapper.destroy();
            load.state = BannerLoadState.DESTROYED;
            onLoadFailed(opt, AdError.ERROR);
            return;
        }
        // If loadTimeoutMs passes with no answer, the attempt moves to LOADING and the next option
        // starts. The adapter is left running, so a late success can still win.
        MainThread.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (load.state == BannerLoadState.PENDING) {
                    load.state = BannerLoadState.LOADING;
                    onLoadFailed(opt, AdError.TIMEOUT);
                }
            }
        }, loadTimeoutMs);
    }

    /**
     * Returns whether any banner is still loading after its load timeout.
     */
    private boolean hasTimedOutLoad() {
        // A LOADING attempt is one that timed out but may still report loaded or failed.
        Iterator it = loadingBanners.iterator();
        while (it.hasNext()) {
            BannerLoad loading = (BannerLoad) it.next();
            if (loading.state == BannerLoadState.LOADING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every failure path logs and then tries the next option right away, so the waterfall advances
     * one step per failure.
     */
    final void onLoadFailed(AdOption opt, AdError reason) {
        EventLogger.getInstance(context).logLoadFailed(key, opt.network, reason);
        loadNext();
    }

    /**
     * Destroys all loading banners.
     */
    public final void cancelLoads() {
        // Only unfinished attempts are destroyed; LOADED and DESTROYED wrappers are left
        // untouched, and then all entries are dropped.
        Iterator it = loadingBanners.iterator();
        while (it.hasNext()) {
            BannerLoad loading = (BannerLoad) it.next();
            if (loading.state == BannerLoadState.PENDING || loading.state == BannerLoadState.LOADING) {
                loading.wrapper.destroy();
                loading.state = BannerLoadState.DESTROYED;
            }
        }
        loadingBanners.clear();
    }

    /**
     * Clears the stored state for this key and tells the listener that no
     * banner is available.
     */
    final void notifyNoFill() {
        // Passing null to onBannerView is how the listener learns that no banner is available.
        EventLogger.getInstance(context).logNoFill(key);
        listener.onBannerView(null);
    }
}

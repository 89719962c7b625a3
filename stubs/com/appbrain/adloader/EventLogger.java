package com.appbrain.adloader;

import android.content.Context;

import com.appbrain.AdId;
import com.appbrain.config.MediationProto.AdNetwork;
import com.appbrain.model.AdModel.AdPlacement.AdType;
import com.appbrain.protos.Mediation.LoadResult;

/**
 * Stand-in for the AppBrain SDK's mediation report (the SDK is not served): the waterfalls log each
 * step here, keyed by one mediation run, for the AppBrain server. The stand-in has no server, so the
 * steps are dropped and no report is kept ({@link #getEvent} finds none).
 */
public final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static EventLogger getInstance(Context context) {
        return INSTANCE;
    }

    /** The key of one mediation run for the given ad id and kind of ad. */
    public String createMediationKey(AdId adId, AdType adType) {
        return adType.name() + "/" + adId.id;
    }

    public void logConfigLoaded(String key, int configId) {
    }

    public void markRequested(String key, String adUnitId) {
    }

    public void logLoaded(String key, AdNetwork network) {
    }

    public void logLoadFailed(String key, AdNetwork network, AdError error) {
    }

    public void logOpened(String key, AdNetwork network) {
    }

    public void logOpenFailed(String key, AdNetwork network, AdError error) {
    }

    public void logClicked(String key) {
    }

    public void logClosed(String key) {
    }

    public void logNoFill(String key) {
    }

    /** The report of a run; none is kept, so null. */
    public MediationEvent getEvent(String key) {
        return null;
    }

    public void saveEvent(MediationEvent event) {
    }

    /** The report of one mediation run. */
    public static final class MediationEvent {

        private MediationEvent() {
        }

        public void setResult(AdNetwork network, LoadResult result) {
        }
    }
}

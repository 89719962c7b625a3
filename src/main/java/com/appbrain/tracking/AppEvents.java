package com.appbrain.tracking;

import android.content.Context;
import android.os.SystemClock;

import com.appbrain.util.BackgroundTask;
import com.appbrain.util.MainThread;
import com.appbrain.h.AppProto;
import com.appbrain.h.EventProto;

import java.util.Collections;
import java.util.List;

/**
 * Stores app events and sends them to the AppBrain servers.
 */
public class AppEvents {
    private static AppEvents instance;

    /**
     * List of events that have not been sent to the AppBrain servers yet.
     */
    private final List pendingEvents;

    /** Keeps track of click <-> install matching. */
    private final InstallTracker clickTracker = new InstallTracker() {
        @Override
        void sendEvent(String adTag, EventProto.EventType type, String param1, String param2,
                boolean install) {
            AppEvents.this.createEvent(adTag, type, param1, param2, install);
        }
    };

    private static final String TAG = AppEvents.class.getSimpleName();

    /**
     * The pending events are backed by a list stored in the shared preferences.
     */
    private AppEvents() {
        // Persisted under the preference key "SendAppEvents"; the synchronized wrapper guards it
        // against the background sender and main-thread producers.
        pendingEvents =
                Collections.synchronizedList(
                    new PrefsStorage.PrefsList("SendAppEvents", EventProto.AppEvent.codec()));
    }

    public static AppEvents getInstance() {
        // Must be called on the main thread, which also makes the lazy creation single-threaded.
        MainThread.assertMainThread();
        if (instance == null) {
            instance = new AppEvents();
        }
        return instance;
    }

    /**
     * Start tracking an installation of the given package for click <-> install
     * matching.
     */
    void startTracking(Context context, String pkg, String adTag, String source) {
        // A package already being tracked produces no second click event and does not restart
        // tracking.
        if (!clickTracker.installs.containsKey(pkg)) {
            createEvent(pkg, EventProto.EventType.CLICK, adTag, source, false);
            InstallTracker tracker = clickTracker;
            tracker.installs.put(pkg, com.appbrain.proto.TrackingProtos.InstallRecord.newBuilder()
                    .setClickTime(System.currentTimeMillis())
                    .setCheckCount(0)
                    .setAdTag(adTag)
                    .setSource(source)
                    .build());
            // The alarm is scheduled with a delay of 0.
            AlarmScheduler.schedule(context, 0);
        }
    }

    /**
     * Send any pending events to the AppBrain server.
     */
    private synchronized boolean sendPendingEvents(Context context) {
        // Iterates over a snapshot, so events added during sending wait for the next round.
        for (EventProto.AppEvent event : (EventProto.AppEvent[]) pendingEvents.toArray(
                new EventProto.AppEvent[0])) {
            AppProto.AppEventResponse response;
            try {
                response = (AppProto.AppEventResponse) ApiClient.getInstance(context).send(event,
                        "ev", AppProto.AppEventResponse.codec());
            } catch (Exception e) {
                // The first failure stops the loop; the remaining events stay pending and false
                // triggers a retry.
                return false;
            }
            if (response != null) {
                // Events with a null response stay pending and are retried next time.
                pendingEvents.remove(event);
            } else {
                new IllegalStateException("Empty response saving SendAppEvent");
            }
        }
        return true;
    }

    /**
     * Send pending app events and check for application installs to the AppBrain servers.
     *
     * @param context The context to use (needed for the api call).
     */
    public final void send(final Context context, final Runnable callback, final boolean sync) {
        // With sync set, the callback runs up to four times: before and after the install check,
        // after sending, and once more at the end.
        if (sync) {
            callback.run();
        }
        // Check installs before sending events.
        final long delay = clickTracker.checkInstalls(context);
        if (sync) {
            callback.run();
        }
        // Now send events.
        new BackgroundTask() {
            @Override
            protected Object doInBackground() {
                return sendPendingEvents(context);
            }

            @Override
            protected void onPostExecute(Object object) {
                boolean sent = (Boolean) object;
                if (sync) {
                    callback.run();
                }
                long actualDelay = delay;
                // On failure the delay is forced to 450,000 ms (300,000 * 1.5) when none was set
                // (negative) or when it was longer; a shorter install-check delay is kept.
                if (!sent && (actualDelay < 0 || actualDelay > 300000 * 1.5)) {
                    // Some events could not be sent, so try again later.
                    actualDelay = (long) (300000 * 1.5);
                }
                AlarmScheduler.schedule(context, actualDelay);
                callback.run();
            }
        }.execute(new Void[0]);
    }

    /**
     * Creates an event and stores it in pendingEvents.
     */
    final void createEvent(String name, EventProto.EventType type, String param1, String param2,
            boolean installed) {
        EventProto.AppEvent.Builder eventBuilder = EventProto.AppEvent.newBuilder();
        eventBuilder.setName(name);
        eventBuilder.setType(type);
        eventBuilder.setElapsedRealtime(SystemClock.elapsedRealtime());
        eventBuilder.setTimestamp(System.currentTimeMillis());
        eventBuilder.setParam1(param1);
        eventBuilder.setParam2(param2);
        // Only a final check for a package that was installed is marked final.
        if (type == EventProto.EventType.FINAL_CHECK && installed) {
            eventBuilder.markFinal();
        }
        EventProto.AppEvent event = eventBuilder.build();
        pendingEvents.add(event);
    }
}

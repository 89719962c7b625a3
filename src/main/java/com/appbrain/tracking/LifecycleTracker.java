/*
 * Lets SDK code receive pause, resume and destroy callbacks for individual activities. A single
 * lazily created instance holds a weak map from each activity to the set of listeners registered
 * for it. registerListener fills that map, and the Application lifecycle callbacks installed when
 * the instance is first created read it to dispatch events. unregisterListener removes a listener
 * from every activity's set, and a destroy event drops the activity's whole entry. Below API level
 * 14 no callbacks are installed and no listeners are stored, so registered listeners are returned
 * but never called.
 */
package com.appbrain.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.appbrain.util.MainThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks lifecycle events of activities and passes them to registered listeners.
 */
public final class LifecycleTracker {
    /**
     * Created by the first registerListener call and never reset, so the callback registration
     * below happens at most once per process.
     */
    private static LifecycleTracker instance;

    /**
     * Listener for tracking different lifecycle methods.
     */
    public interface LifecycleListener {

        /** Called when the activity is paused. */
        public void onPaused();

        /** Called when the activity is resumed. */
        public void onResumed();

        /** Called when the activity is destroyed. */
        public void onDestroyed();
    }

    /**
     * Prefers the application context. When that is not an Application instance, it falls back to
     * the Activity that MainThread.from resolves for the context and returns that activity's
     * application, or null when no Activity is found.
     */
    public static Application getApplication(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            return (Application) appContext;
        }
        Activity activity = MainThread.from(context);
        Application app = activity == null ? null : activity.getApplication();
        return app;
    }

    /**
     * Sets a listener on the activity and return the listener again.
     */
    public static LifecycleListener registerListener(final Application application,
            Activity activity, LifecycleListener listener) {
        // Held in a final local so the anonymous callbacks can reach the new instance's map. The
        // callbacks are installed only in the call that creates the instance; if that call has an
        // old platform or a null application, later calls with a valid application do not retry
        // the registration.
        final LifecycleTracker created;
        if (instance == null) {
            created = instance = new LifecycleTracker();
            if (Build.VERSION.SDK_INT < 14) {
                Log.println(Log.WARN, "AppBrain", "Can't register lifecycle listener on Android "
                        + Build.VERSION.RELEASE + ". "
                        + "Mediated ads may not work optimally.");
            } else if (application == null) {
                Log.println(Log.WARN, "AppBrain", "Application not found from Context, "
                        + "couldn't register lifecycle listener. "
                        + "Mediated ads may not work optimally.");
            } else {
                application.registerActivityLifecycleCallbacks(
                        new Application.ActivityLifecycleCallbacks() {
                            @Override
                            public void onActivityPaused(Activity activity) {
                                // Iterates over a copy so a listener may register or unregister
                                // itself during the callback without a
                                // ConcurrentModificationException. An activity with no entry
                                // yields an empty loop; onActivityResumed below follows the same
                                // pattern.
                                Set listeners = (Set) created.activityListeners.get(activity);
                                for (LifecycleListener listener
                                        : listeners == null
                                                ? Collections.<LifecycleListener>emptyList()
                                                : new ArrayList<LifecycleListener>(listeners)) {
                                    listener.onPaused();
                                }
                            }

                            @Override
                            public void onActivityResumed(Activity activity) {
                                Set listeners = (Set) created.activityListeners.get(activity);
                                for (LifecycleListener listener
                                        : listeners == null
                                                ? Collections.<LifecycleListener>emptyList()
                                                : new ArrayList<LifecycleListener>(listeners)) {
                                    listener.onResumed();
                                }
                            }

                            @Override public void onActivityCreated(Activity activity,
                                    Bundle savedInstanceState) {
                            }

                            @Override public void onActivityDestroyed(Activity activity) {
                                // Removing the entry before notifying means each listener gets
                                // onDestroyed once, and the destroyed activity no longer has a set
                                // in the map afterwards.
                                Set listeners = (Set) created.activityListeners.remove(activity);
                                if (listeners != null) {
                                    for (Object listener : listeners) {
                                        ((LifecycleListener) listener).onDestroyed();
                                    }
                                }
                            }

                            @Override public void onActivitySaveInstanceState(Activity activity,
                                    Bundle outState) {
                            }

                            @Override public void onActivityStarted(Activity activity) {
                            }

                            @Override public void onActivityStopped(Activity activity) {
                            }
                        });
            }
        }
        LifecycleTracker tracker = instance;
        if (Build.VERSION.SDK_INT >= 14) {
            if (activity == null) {
                Log.println(Log.WARN, "AppBrain", "Activity not found from Context, "
                        + "couldn't register lifecycle listener. "
                        + "Mediated ads may not work optimally.");
            } else if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                // Already freed, no need to listen.
            } else {
                // Sets are created on demand per activity. Because the set is a HashSet,
                // registering the same listener twice for one activity stores it once, and it is
                // notified once per event.
                Set listeners = (Set) tracker.activityListeners.get(activity);
                if (listeners == null) {
                    listeners = new HashSet<LifecycleListener>();
                    tracker.activityListeners.put(activity, listeners);
                }
                listeners.add(listener);
            }
        }
        // The listener is returned even when it was not stored (old platform, null activity or
        // already destroyed activity), so callers cannot tell from the result whether it will ever
        // be called.
        return listener;
    }

    /**
     * Unregisters the given listener from all activities.
     */
    public static void unregisterListener(LifecycleListener listener) {
        // Does nothing before the first registerListener call. Emptied sets stay in the map until
        // their activity is destroyed or garbage collected.
        if (instance != null) {
            for (Iterator it = instance.activityListeners.values().iterator(); it.hasNext();) {
                ((Set) it.next()).remove(listener);
            }
        }
    }

    /** Weak map so that the activities can be garbage collected */
    WeakHashMap activityListeners = new WeakHashMap();
}

package com.appbrain;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.appbrain.tracking.AppPrefs;
import com.appbrain.h.SessionProto;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps track of session duration.
 */
public final class SessionTimer {
    /** Set to true if the SessionTimer is enabled */
    private boolean enabled;

    /** The activities that are currently active **/
    private final Set activities;

    /**
     * Wall-clock time in ms at which the session started, or 0 if no session was started yet.
     */
    private long sessionStart;

    /**
     * Keeps track of the total length in ms of the current session.
     */
    private long sessionTotal;

    /** The last time at which this app was resumed (in elapsedRealtime()) or -1 */
    private long lastResumeTime;

    /** Time at which the last activity was removed (in elapsedRealtime()) or -1 */
    private long lastPauseTime;

    /**
     * Both timestamps start at -1, meaning no resume or pause has been recorded yet.
     */
    public SessionTimer() {
        activities = new HashSet();
        lastResumeTime = -1;
        lastPauseTime = -1;
    }

    /**
     * Fills in the timer information into the proto
     */
    public synchronized void fillSessionStats(SessionProto.Stats.Builder sessionStats) {
        // The timer keeps running while disabled; only the reporting is skipped.
        if (!enabled) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // While an activity is visible, the time since the last resume is added so the reported
        // total is current.
        if (hasActivities()) {
            accumulateTime(now);
        } else {
            // With no activity visible for over 30 minutes, zeros are reported, and the next
            // resume then starts a new session.
            if (isSessionExpired(now)) {
                sessionStart = 0;
                sessionTotal = 0;
            }
        }
        sessionStats.setSessionStart(sessionStart);
        sessionStats.setSessionTotal(sessionTotal);
        // The all-time total is read from the preference that accumulateTime() keeps updating.
        long allTimeTotal = AppPrefs.getInstance().prefs.getLong("sest_totta", 0);
        sessionStats.setAllSessionsTotal(allTimeTotal);
    }

    private void accumulateTime(long now) {
        // Precondition: lastResumeTime is set, i.e. at least one activity is present. Otherwise -1
        // would be subtracted.
        long elapsed = now - lastResumeTime;
        sessionTotal += elapsed;
        SharedPreferences prefs = AppPrefs.getInstance().prefs;
        long newValue = elapsed + prefs.getLong("sest_totta", 0);
        prefs.edit().putLong("sest_totta", newValue).apply();
        // Moving the resume mark to now prevents the same interval from being counted twice on the
        // next call.
        lastResumeTime = now;
    }

    private boolean hasActivities() {
        return !activities.isEmpty();
    }

    private boolean isSessionExpired(long now) {
        // This uses the heuristic of 30 minutes as a session length.
        boolean newSession = lastPauseTime != -1 && lastPauseTime < now - 30 * 60 * 1000;
        return newSession;
    }

    public synchronized void addActivity(Activity activity) {
        boolean wasEmpty = !hasActivities();
        activities.add(activity);
        // Only the first visible activity counts as the app resuming; adding further activities
        // does not reset the timers.
        if (wasEmpty) {
            // Activity resumes
            long now = SystemClock.elapsedRealtime();
            // sessionStart is wall-clock time while the expiry check uses elapsed time; both
            // clocks are kept side by side.
            if (sessionStart == 0 || isSessionExpired(now)) {
                sessionStart = System.currentTimeMillis();
                sessionTotal = 0;
            }
            lastResumeTime = now;
            lastPauseTime = -1;
        }
    }

    /**
     * Enables or disables the timer. If the timer is disabled, it will still
     * keep track of session length, but will just not write it into the
     * session stats proto in fillSessionStats.
     */
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void removeActivity(Activity activity) {
        boolean empty1 = !hasActivities();
        activities.remove(activity);
        boolean empty2 = !hasActivities();
        // Time is accumulated only on the transition to no activities. Removing an absent activity
        // or emptying an already empty set does nothing.
        if (!empty1 && empty2) {
            long now = SystemClock.elapsedRealtime();
            accumulateTime(now);
            lastResumeTime = -1;
            lastPauseTime = now;
        }
    }
}

/*
 * Process-wide singleton that tracks whether the on-screen popup buttons are shown and hides them
 * after a timeout. setPopupButtonsVisible posts a PopupVisibilityRunnable to the attached
 * activity's UI thread. That runnable publishes the value on visibilitySubject, notifies
 * screenInterface and records popupsVisible, and showing re-arms the hide timer. Callers must
 * assign activity and screenInterface before a visibility change has any effect. resetHideTimer
 * uses popupTimeout as it stands, which is 3000 ms until loadDisplayTimeout reads the setting.
 */
package com.telvovia.stbemu.gui;

import android.app.Activity;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.di.Injector;
import com.telvovia.stbemu.storage.PlaybackCallbacks;
import com.telvovia.stbemu.security.SettingsManager;

import io.reactivex.subjects.PublishSubject;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class PopupButtonsController {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private volatile static PopupButtonsController instance = null;

    DBSettings settings;


    public PlaybackCallbacks screenInterface;
    public Activity activity;
    PublishSubject<Boolean> visibilitySubject;
    /**
     * Hide delay in milliseconds.
     */
    int popupTimeout;
    private Timer hideTimer;
    private com.b.a.a.f_2<Boolean> visibilitySupplier;

    private PopupButtonsController() {
        this.popupTimeout = 3000;
        this.hideTimer = null;
        this.visibilitySubject = PublishSubject.create();
        this.popupsVisible = false;
        this.activity = null;
        // Fills the settings field through the injector component before the instance is returned
        // from getInstance.
        Injector.component.inject(this);
        visibilitySupplier = TrueSupplier.getInstance();
    }

    public static PopupButtonsController getInstance() {
        // Reading the volatile field once into a local avoids a second volatile read once the
        // instance exists.
        PopupButtonsController localInstance = instance;
        if (localInstance == null) {
            synchronized (PopupButtonsController.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new PopupButtonsController();
                }
            }
        }
        return localInstance;
    }

    /**
     * Returns the tracked popupsVisible state.
     */
    public boolean isPopupButtonsVisible() {
        return popupsVisible;
    }


    public boolean popupsVisible;

    public void setPopupButtonsVisible(boolean visible) {
        Timber.d("showPopupButtons(" + visible + ")");

        // With no activity attached the request is dropped and popupsVisible keeps its value.
        if (activity != null) {
            activity.runOnUiThread(PopupVisibilityRunnable.create(this, visible));
        }
    }

    public void loadDisplayTimeout() {
        Timber.d("startPopupButtonsTimer()");

        try {
            popupTimeout = SettingsManager.getInstance().settings.controls_display_timeout;
            // Clamps to at least one second: a setting of 200 becomes 1000, while 2500 is kept.
            if (popupTimeout < 1000) {
                popupTimeout = 1000;
            }
        } catch (Exception e) {
            Timber.w(e);
            popupTimeout = 5000;
        }
    }

    public void resetHideTimer()
    {
        scheduleGuiControlsHide(this.popupTimeout);
    }

    public void scheduleGuiControlsHide(long delay) {
        Timber.d("setGuiControlsHideTimer: " + delay);

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread; setPopupButtonsVisible moves the actual change to
                // the UI thread.
                setPopupButtonsVisible(false);
            }
        };

        // Cancelling the previous Timer discards its pending hide, so only the hide from the most
        // recent call can fire.
        if (this.hideTimer != null) {
            this.hideTimer.cancel();
            this.hideTimer.purge();
        }

        // A cancelled Timer cannot schedule again, so each call creates a new one.
        this.hideTimer = new Timer();
        this.hideTimer.schedule(task, delay);
    }

    public void cancelControlsHide() {
        Timber.d("Canceling controls hide");

        // Cleared after cancelling so a later schedule or cancel does not touch the dead Timer.
        if (this.hideTimer != null) {
            this.hideTimer.cancel();
            this.hideTimer.purge();
            this.hideTimer = null;
        }
    }
}

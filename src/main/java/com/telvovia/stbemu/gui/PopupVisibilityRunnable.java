/*
 * UI-thread step of a visibility change. It first publishes the value on visibilitySubject, then
 * notifies screenInterface and, when showing, re-arms the hide timer. popupsVisible is written
 * last, so a NullPointerException from the calls before it leaves the old value in place.
 */
package com.telvovia.stbemu.gui;

import android.os.Build;
import android.view.View;

import timber.log.Timber;

final class PopupVisibilityRunnable implements Runnable {
    private final PopupButtonsController controller;
    private final boolean visible;

    private PopupVisibilityRunnable(PopupButtonsController controller, boolean visible) {
        this.controller = controller;
        this.visible = visible;
    }

    public static Runnable create(PopupButtonsController controller, boolean visible) {
        return new PopupVisibilityRunnable(controller, visible);
    }

    @Override
    public void run() {
        // Subscribers receive the new value even when the callbacks below fail.
        controller.visibilitySubject.onNext(visible);

        try {
            if (visible) {
                controller.screenInterface.onRelease();
                controller.screenInterface.onPlay();
                controller.screenInterface.onStopped();

                // Showing restarts the countdown, so the buttons hide popupTimeout milliseconds
                // after the latest show.
                controller.scheduleGuiControlsHide(controller.popupTimeout);
            } else {
                controller.screenInterface.onPaused();

                // this will hide bottom navigation bar
                if ((Build.VERSION.SDK_INT >= 16) && (controller.settings.hide_navigation_bar) && (controller.activity != null)) {
                    controller.activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }

            controller.popupsVisible = visible;
        } catch (NullPointerException e) {
            Timber.e("Screen interface object not set!");
        }
    }
}

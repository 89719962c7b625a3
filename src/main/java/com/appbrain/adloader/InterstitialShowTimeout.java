/*
 * If the controller is still OPENING when this runs, the listener is told the interstitial closed;
 * the state itself is left unchanged.
 */
package com.appbrain.adloader;

/**
 * Callback for interstitial show timeout.
 */
public final class InterstitialShowTimeout implements Runnable {
    final InterstitialController controller;

    public InterstitialShowTimeout(InterstitialController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (controller.state == InterstitialController.InterstitialState.OPENING) {
            controller.listener.onClosed();
        }
    }
}

/*
 * Runs loadTimeoutMs after a request; if still LOADING, moves the controller to LOADING_TIMEOUT
 * and reports a TIMEOUT failure, leaving the adapter running so a late load counts.
 */
package com.appbrain.adloader;

/**
 * Callback for interstitial load timeout.
 */
final class InterstitialLoadTimeout implements Runnable {
    final InterstitialController controller;

    InterstitialLoadTimeout(InterstitialController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (controller.state == InterstitialController.InterstitialState.LOADING) {
            controller.state = InterstitialController.InterstitialState.LOADING_TIMEOUT;
            controller.listener.onLoadFailed(AdError.TIMEOUT);
        }
    }
}

/*
 * Receives the fetched mediation config for an InterstitialLoader. It either ends loading with no
 * fill, or logs the config, stores it as the loader's waterfall and starts loading the first ad.
 */
package com.appbrain.adloader;

import com.appbrain.protos.Mediation.MediationConfigResponse;
import com.appbrain.util.ResultCallback;

/**
 * Callback after fetching the waterfall.
 */
public final class ConfigCallback implements ResultCallback {
  final InterstitialLoader controller;

  public ConfigCallback(InterstitialLoader controller) {
    this.controller = controller;
  }

  @Override public final void onResult(Object o) {
    MediationConfigResponse config = (MediationConfigResponse) o;
    // A loader destroyed while the fetch was running ignores the late result.
    if (controller.destroyed) {
      return;
    }
    // A missing or empty config destroys the controller and reports no fill.
    if (config == null || config.getAdapterCount() == 0) {
      controller.destroy();
      controller.onNoFill();
    } else {
      EventLogger.getInstance(controller.context).logConfigLoaded(controller.mediationKey, config.configId);
      controller.waterfall.update(config);
      InterstitialLoader.loadNextAd(controller);
    }
  }
}

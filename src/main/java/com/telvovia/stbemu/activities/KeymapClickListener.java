/*
 * Turns any view click into a no-argument onClicked call on the captured KeymapCallbacks.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class KeymapClickListener implements View.OnClickListener {
  private final KeymapActivity.KeymapCallbacks callbacks;

  private KeymapClickListener(KeymapActivity.KeymapCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public static View.OnClickListener create(KeymapActivity.KeymapCallbacks callbacks) {
    return new KeymapClickListener(callbacks);
  }

  @Override
  public final void onClick(View view) {
    // Which view was clicked is not forwarded.
    callbacks.onClicked();
  }
}

/*
 * Adapts a compound button's checked-change event to KeymapCallbacks.onChecked, passing only the
 * new checked state.
 */
package com.telvovia.stbemu.activities;

import android.widget.CompoundButton;

final class KeymapCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final KeymapActivity.KeymapCallbacks callbacks;

  private KeymapCheckedChangeListener(KeymapActivity.KeymapCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public static CompoundButton.OnCheckedChangeListener create(
      KeymapActivity.KeymapCallbacks callbacks) {
    return new KeymapCheckedChangeListener(callbacks);
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    // The button reference is dropped, so callbacks cannot tell which button changed if one
    // listener serves several.
    callbacks.onChecked(checked);
  }
}

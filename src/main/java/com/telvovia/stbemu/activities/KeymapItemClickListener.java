/*
 * Forwards list item clicks to KeymapCallbacks.onItemSelected, together with the KeymapAdapter
 * fixed at creation and the clicked position.
 */
package com.telvovia.stbemu.activities;

import android.view.View;
import android.widget.AdapterView;
import com.telvovia.stbemu.gui.activities.KeymapAdapter;

final class KeymapItemClickListener implements AdapterView.OnItemClickListener {
  private final KeymapActivity.KeymapCallbacks callbacks;

  private final KeymapAdapter adapter;

  private KeymapItemClickListener(KeymapActivity.KeymapCallbacks callbacks,
      KeymapAdapter adapter) {
    this.callbacks = callbacks;
    this.adapter = adapter;
  }

  public static AdapterView.OnItemClickListener create(
      KeymapActivity.KeymapCallbacks callbacks, KeymapAdapter adapter) {
    return new KeymapItemClickListener(callbacks, adapter);
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    // Uses the stored adapter rather than the parent AdapterView, and drops the row view and id;
    // position is passed exactly as the list reports it.
    callbacks.onItemSelected(adapter, position);
  }
}

/*
 * Forwards list item clicks to UpdateListFragment.onUpdateItemClick, with the stored
 * UpdatesAdapter and the clicked position.
 */
package com.telvovia.stbemu.activities;

import android.view.View;
import android.widget.AdapterView;
import com.telvovia.stbemu.updates.adapter.UpdatesAdapter;

final class UpdatesInfoItemClickListener implements AdapterView.OnItemClickListener {
  private final UpdatesAdapter adapter;

  private UpdatesInfoItemClickListener(UpdatesAdapter adapter) {
    this.adapter = adapter;
  }

  public static AdapterView.OnItemClickListener create(UpdatesAdapter adapter) {
    return new UpdatesInfoItemClickListener(adapter);
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    // The parent view, row view and row id are dropped; the static handler receives the position
    // as the list reports it.
    UpdatesInfoActivity.UpdateListFragment.onUpdateItemClick(adapter, position);
  }
}

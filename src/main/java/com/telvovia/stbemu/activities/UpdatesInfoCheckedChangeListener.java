/*
 * Forwards a compound button's new checked state, together with the UpdatesAdapter captured at
 * creation, to UpdateListFragment.onShowIgnoredChanged.
 */
package com.telvovia.stbemu.activities;

import android.widget.CompoundButton;
import com.telvovia.stbemu.updates.adapter.UpdatesAdapter;

final class UpdatesInfoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final UpdatesAdapter adapter;

  private UpdatesInfoCheckedChangeListener(UpdatesAdapter adapter) {
    this.adapter = adapter;
  }

  public static CompoundButton.OnCheckedChangeListener create(UpdatesAdapter adapter) {
    return new UpdatesInfoCheckedChangeListener(adapter);
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    // Only the boolean and the stored adapter are passed; the button is not, so the static handler
    // works purely on that adapter.
    UpdatesInfoActivity.UpdateListFragment.onShowIgnoredChanged(adapter, checked);
  }
}

/*
 * Applies one aspect-ratio code chosen from the menu: it sets the code on the current player,
 * writes it into the shared profile and persists that profile, then recomputes the check marks
 * from the root menu it was given.
 */
package com.telvovia.stbemu.gui.menu;

import android.view.Menu;
import android.view.MenuItem;

import timber.log.Timber;

final class AspectRatioClickListener
    implements MenuItem.OnMenuItemClickListener {

  private final AspectRatioActionProvider provider;
  private final Menu menu;
  private final Integer aspectRatio;

  private AspectRatioClickListener(final AspectRatioActionProvider provider, final Integer aspectRatio, Menu menu) {
    this.provider = provider;
    this.aspectRatio = aspectRatio;
    this.menu = menu;
  }

  public static MenuItem.OnMenuItemClickListener
      create(final AspectRatioActionProvider provider, final Integer aspectRatio, Menu menu) {
    return new AspectRatioClickListener(provider, aspectRatio, menu);
  }

  @Override
  public final boolean onMenuItemClick(final MenuItem item) {
    Timber.d("Selected aspect ratio: %s -> %d", item, aspectRatio);

    provider.playerService.getCurrentPlayer().setAspectRatio(aspectRatio);

    provider.profile.video_aspect_ratio = aspectRatio;
    provider.profileStore.update(provider.profile);

    // checkAspectRatio matches the clicked item's id, not the code.
    provider.checkAspectRatio(menu, item.getItemId());
    return true;
  }
}

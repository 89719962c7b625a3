/*
 * Captures a Player and a TrackInfo in a menu-click listener. Each click, whichever item fired it,
 * passes that pair to SubtitleLanguageActionProvider.lambda$onPrepareSubMenu$2 and returns its
 * boolean as the click result.
 */
package com.telvovia.stbemu.gui.menu;

import android.view.MenuItem;

import com.telvovia.stbemu.player.ui.media.TrackInfo;
import com.telvovia.stbemu.player.api.Player;

final class SubtitleLanguageMenuItemListener implements MenuItem.OnMenuItemClickListener {
  private final Player subtitleTrackSource;

  private final TrackInfo subtitleLoader;

  /**
   * Both fields are final, so one listener always targets the same pair, and a different pair
   * needs a new listener from create.
   */
  private SubtitleLanguageMenuItemListener(Player subtitleTrackSource,
      TrackInfo subtitleLoader) {
    this.subtitleTrackSource = subtitleTrackSource;
    this.subtitleLoader = subtitleLoader;
  }

  public static MenuItem.OnMenuItemClickListener create(Player subtitleTrackSource,
      TrackInfo subtitleLoader) {
    return new SubtitleLanguageMenuItemListener(subtitleTrackSource, subtitleLoader);
  }

  @Override
  public final boolean onMenuItemClick(MenuItem arg0) {
    return SubtitleLanguageActionProvider.lambda$onPrepareSubMenu$2(subtitleTrackSource,
        subtitleLoader);
  }
}

/*
 * Switches the player the menu was built for to one audio track, chosen by that track's id, when
 * its item is clicked.
 */
package com.telvovia.stbemu.gui.menu;

import android.view.MenuItem;

import com.telvovia.stbemu.player.ui.media.TrackInfo;
import com.telvovia.stbemu.player.api.Player;

final class AudioLanguageClickListener
    implements MenuItem.OnMenuItemClickListener {

  /**
   * The player is captured when the menu is built and is not looked up again on click.
   */
  private final Player player;
  private final TrackInfo track;

  private AudioLanguageClickListener(final Player player, final TrackInfo track) {
    this.player = player;
    this.track = track;
  }

  public static MenuItem.OnMenuItemClickListener create(final Player player, final TrackInfo track) {
    return new AudioLanguageClickListener(player, track);
  }

  @Override
  public final boolean onMenuItemClick(final MenuItem item) {
    player.setAudioTrack(track.getId());
    return true;
  }
}

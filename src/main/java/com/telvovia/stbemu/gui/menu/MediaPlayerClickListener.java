/*
 * Switches playback to the player behind one menu item: it swaps the store's player class,
 * releases the player that was replaced, starts the new one and hides the menu.
 */
package com.telvovia.stbemu.gui.menu;

import android.view.MenuItem;

import com.telvovia.stbemu.gui.MenuController;
import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.player.api.SourceProvider;

import timber.log.Timber;

final class MediaPlayerClickListener
    implements MenuItem.OnMenuItemClickListener {

  private final MediaPlayerActionProvider provider;
  private final SourceProvider player;

  private MediaPlayerClickListener(final MediaPlayerActionProvider provider,
      final SourceProvider player) {
    this.provider = provider;
    this.player = player;
  }

  public static MenuItem.OnMenuItemClickListener
      create(final MediaPlayerActionProvider provider, final SourceProvider player) {
    return new MediaPlayerClickListener(provider, player);
  }

  @Override public final boolean onMenuItemClick(final MenuItem item) {
    final Class selectedPlayer = player.getPlayerClass();

    Timber.d("Setting new media player %s", selectedPlayer);

    final Player oldPlayer = provider.store.switchPlayer(selectedPlayer);

    // switchPlayer returns the old instance, which is released before the new player is started.
    oldPlayer.release();

    provider.store.startPlayer();

    MenuController.getInstance().setMenuVisible(false);

    // Returns false, so the click is not marked as consumed.
    return false;
  }
}

/*
 * Rebuilds the subtitle-track submenu of the current player on each opening: one item per subtitle
 * track, titled with language and title joined, checked when its id is the current subtitle
 * track's id, and enabled only when the track's format value is 0. Items go into exclusive group
 * 100003 with ids from 100004, the same group number the audio menu uses.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.player.ui.media.TrackInfo;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class SubtitleLanguageActionProvider
    extends ActionProvider {
  protected MediaSource store;

  public SubtitleLanguageActionProvider(final Context context) {
    super(context);
    ComponentHolder.component.inject(this);
  }

  @Override public View onCreateActionView() {
    return null;
  }

  @Override public boolean hasSubMenu() {
    return true;
  }

  @Override public void onPrepareSubMenu(final SubMenu subMenu) {
    subMenu.clear();
    Timber.d("SubtitleLanguageActionProvider::onPrepareSubMenu()");

    final Player player = store.getCurrentPlayer();
    final AtomicInteger counter = new AtomicInteger(1);

    // Read before the items are built, so each item is compared with one fixed current id.
    final int currentTrackId = player.getSubtitleTrack().getId();

    com.b.a.e_2.a(player.getSubtitleTracks()).b(track -> {
      final MenuItem item =  subMenu.add(100003, 100003 + counter.get(), 0,
          track.getLanguage() + track.getTitle());
      // Tracks with any nonzero format are still listed but cannot be chosen.
      item.setEnabled(track.getFormat() == 0);
      item.setChecked(track.getId() == currentTrackId);
      item.setOnMenuItemClickListener(SubtitleLanguageMenuItemListener.create(player, track));

      counter.getAndIncrement();
    });
    subMenu.setGroupCheckable(100003, true, true);
  }

  /**
   * Selects the subtitle track on the player captured when the menu was built.
   */
  static boolean lambda$onPrepareSubMenu$2(final Player player, final TrackInfo track) {
    player.setSubtitleTrack(track.getId());
    return true;
  }
}

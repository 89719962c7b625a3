/*
 * Rebuilds the audio-track submenu each time it opens. It adds one item for each of the current
 * player's audio tracks passed to the lambda, checks the item whose id equals the playing track's
 * id, and binds an AudioLanguageClickListener to that player and track.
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

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class AudioLanguageActionProvider
    extends ActionProvider {

  protected MediaSource store;

  public AudioLanguageActionProvider(final Context context) {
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
    // Clearing first stops items from an earlier opening from piling up.
    subMenu.clear();
    Timber.d("AudioLanguageActionProvider::onPrepareSubMenu()");

    final Player player = store.getCurrentPlayer();
    final int currentTrackId = player.getAudioTrack().getId();

    // The counter starts at 1, so item ids run 100004, 100005 and so on; AtomicInteger serves as a
    // mutable holder the lambda can capture.
    final AtomicInteger counter = new AtomicInteger(1);
    com.b.a.e_2.a(player.getAudioTracks()).b(track -> {

      Timber.d("Found audio: " + track);

      final MenuItem item =
          subMenu.add(100003, 100003 + counter.get(), 0, track.getLanguage() + track.getTitle());

      item.setChecked(track.getId() == currentTrackId);
      item.setOnMenuItemClickListener(AudioLanguageClickListener.create(player, track));

      counter.getAndIncrement();
    });
    // The group is exclusive, so checking one item unchecks the others.
    subMenu.setGroupCheckable(100003, true, true);
  }
}

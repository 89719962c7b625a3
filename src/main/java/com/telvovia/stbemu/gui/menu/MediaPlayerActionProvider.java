/*
 * Rebuilds the media player submenu on each opening from the players held by the injected
 * MediaSource, keyed by id. Each item is titled with the player's name, checked when its key is
 * the current player, tagged when its key is the profile's default player, and may be disabled by
 * the profile's lock; its MediaPlayerClickListener does the switch.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.player.ui.Playlist;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.SourceProvider;
import com.telvovia.stbemu.security.SettingsManager;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class MediaPlayerActionProvider extends ActionProvider {

    MediaSource store;

    SettingsManager settings;

    public MediaPlayerActionProvider(Context context) {
        super(context);
        ComponentHolder.component.inject(this);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(final SubMenu subMenu) {
        subMenu.clear();
        Timber.d("MediaPlayerActionProvider::onPrepareSubMenu()");

        final String currentPlayer = store.getCurrentPlayerName();
        final Playlist profile = settings.currentProfile;
        final String defaultPlayer = profile.getDefaultPlayerId();

        final AtomicInteger counter = new AtomicInteger(1);
        com.b.a.e_2.a(store.getPlayers().entrySet()).b(entry -> {
            final String key = entry.getKey();
            final SourceProvider player = entry.getValue();
            // Ids start at 100002 because the counter starts at 1; group 100001 is made
            // exclusive-checkable after the loop.
            final MenuItem item = subMenu.add(100001, 100001 + counter.get(), 0, player.getName());
            if (key.equals(defaultPlayer))
                item.setTitle(item.getTitle() + " [PROFILE DEFAULT]");
            if (currentPlayer.equals(key))
                item.setChecked(true);

            // Lock rules: with default "auto", a locked profile disables every item; with any
            // other default, a locked profile disables only the "auto" entry.
            if (defaultPlayer.equals("auto")) {
                if (profile.isPlayerLocked())
                    item.setEnabled(false);
            } else if (key.equals("auto") && profile.isPlayerLocked()) {
                item.setEnabled(false);
            }

            item.setOnMenuItemClickListener(MediaPlayerClickListener.create(MediaPlayerActionProvider.this, player));
            counter.getAndIncrement();
        });
        subMenu.setGroupCheckable(100001, true, true);
    }
}

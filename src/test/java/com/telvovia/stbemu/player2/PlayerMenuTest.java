package com.telvovia.stbemu.player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.MenuItem;
import android.view.SubMenu;

import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.database.ProfileChannel;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProvider;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProviderInjector;
import com.telvovia.stbemu.injection.AppComponent;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Picking a player in the toolbar's player menu (gui.menu.MediaPlayerActionProvider) switches the
 * player, plays the channel on it and saves the choice for that channel, which is picked again
 * when the portal comes back to the channel. The plain Application is the context here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerMenuTest {

    @Test
    public void switchingThePlayerFromTheMenuSavesTheChoiceForThatChannel() throws Exception {
        // With a player per channel, the choice made from the menu is stored for the channel and
        // not for the profile.
        final PlayerWiring w = new PlayerWiring(true, "exo", null);
        w.playlist.addItem(101, "Channel one", null);
        w.playlist.addItem(102, "Channel two", null);
        w.playlist.setCurrentId(101);
        // The switch starts from a channel that is already playing.
        w.manager.getCurrentPlayer().open(PlayerWiring.item("http://127.0.0.1:8000/live/one.ts"));
        shadowOf(Looper.getMainLooper()).idle();

        // The provider injects itself through the app component, as the toolbar makes it.
        ComponentHolder.component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> {
                    // Only inject calls for the provider are answered. Any other component method
                    // the provider calls gets null.
                    if (method.getName().equals("inject") && args[0] instanceof MediaPlayerActionProvider) {
                        // The provider gets this test's manager and settings manager.
                        MediaPlayerActionProviderInjector.create(() -> w.manager, () -> w.settingsManager)
                                .injectMembers((MediaPlayerActionProvider) args[0]);
                    }
                    return null;
                });
        MediaPlayerActionProvider provider = new MediaPlayerActionProvider(w.activity);
        MenuBuilder menu = new MenuBuilder(w.activity);
        SubMenu players = menu.addSubMenu("Players");
        // The submenu gets one item per player. Titles are matched by prefix, so any text after
        // the name does not matter.
        provider.onPrepareSubMenu(players);
        MenuItem internal = null;
        for (int i = 0; i < players.size(); i++) {
            if (players.getItem(i).getTitle().toString().startsWith("Internal player")) {
                internal = players.getItem(i);
            }
            // The check mark follows the current player, here the profile's "exo".
            if (players.getItem(i).getTitle().toString().startsWith("ExoPlayer")) {
                assertTrue("the current player is checked", players.getItem(i).isChecked());
            }
        }
        assertNotNull(internal);

        ((MenuItemImpl) internal).invoke();
        // invoke() acts as a tap on the item. The switch and the replay finish on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(w.manager.getCurrentPlayer() instanceof NativeMediaPlayer);
        assertEquals("internal", w.manager.getCurrentPlayerName());
        assertTrue("the channel plays on the new player", w.manager.getCurrentPlayer().isPlaying());

        // Saved for channel 101 of the profile, in the store.
        w.store.clearSession();
        // The profile is read again from the store after clearSession, so the test sees what was
        // saved and not the object in memory.
        Profile stored = w.store.findById(Profile.class, w.profile.id);
        List<ProfileChannel> channels = stored.getChannels();
        // Only 101 has a row: being added to the playlist or played does not create one.
        assertEquals(1, channels.size());
        // The channel's id is kept as the row's name.
        assertEquals(Integer.valueOf(101), channels.get(0).getName());
        assertEquals("internal", channels.get(0).getPlayerId());

        // Another channel gets the profile's player; coming back to 101 picks the saved one.
        w.playlist.setCurrentId(102);
        // 102 has no saved choice, so it falls back to the profile's player.
        assertTrue(w.manager.getCurrentPlayer() instanceof PlayerController);
        w.playlist.setCurrentId(101);
        assertTrue(w.manager.getCurrentPlayer() instanceof NativeMediaPlayer);
    }
}

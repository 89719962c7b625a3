package com.telvovia.stbemu.player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;

import com.telvovia.stbemu.player.api.Player;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A channel of a profile that keeps a player per channel plays on the profile's player, the
 * default "exo" (PlayerController on the ExoPlayer stand-in): its states reach the shutter and the
 * PlayerManager's status (what the on-screen remote reads) and the media session. App.onCreate
 * needs the whole app, so the plain Application is the context here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerManagerTest {

    @Test
    public void aChannelPlaysOnTheDefaultPlayerAndItsStateReachesTheShutterAndThePlayerStatus() throws Exception {
        // With a player per channel and no choice saved for the channel, the channel plays on the
        // profile's "exo".
        PlayerWiring w = new PlayerWiring(true, "exo", null);
        // The registry holds all five players, not just the profile's.
        assertTrue(w.manager.getPlayers().keySet().containsAll(Arrays.asList("exo", "ijk", "internal", "external", "auto")));

        w.playlist.addItem(101, "Channel one", null);
        w.playlist.setCurrentId(101);
        Player player = w.manager.getCurrentPlayer();
        assertTrue(player instanceof PlayerController);
        assertEquals("exo", w.manager.getCurrentPlayerName());

        player.open(PlayerWiring.item("http://127.0.0.1:8000/live/one.ts"));
        assertTrue("the shutter covers the video while it loads", w.shutterShown());
        // Before the looper runs, only 13 has been posted, and the shutter stays up until the
        // first frame.
        assertEquals(Arrays.asList(13), w.statuses);

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the first frame hides the shutter", w.shutterShown());
        assertEquals(Arrays.asList(13, 8), w.statuses);
        assertTrue(player.isPlaying());
        // 60000 is the duration that PlayerWiring's media info gives every stream.
        assertEquals(60000, player.getDuration());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, w.session.getPlaybackState());

        // stop() posts 5 and shows the shutter in the same call, with no looper run, and the
        // session follows it.
        player.stop();
        assertTrue(w.shutterShown());
        assertEquals(Arrays.asList(13, 8, 5), w.statuses);
        assertFalse(player.isPlaying());
        assertEquals(PlaybackStateCompat.STATE_STOPPED, w.session.getPlaybackState());
    }

    @Test
    public void anEmptyOrBlockedUrlIsNotPlayed() throws Exception {
        // "internal" is the platform player, without the ExoPlayer or ijkplayer layers.
        PlayerWiring w = new PlayerWiring(false, "internal", null);
        Player player = w.manager.getCurrentPlayer();
        assertTrue(player instanceof NativeMediaPlayer);

        player.open(PlayerWiring.item(""));
        player.open(PlayerWiring.item("http://blocked"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(w.shutterShown());
        assertTrue(w.statuses.isEmpty());
    }
}

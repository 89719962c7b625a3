package com.telvovia.stbemu.player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;

import com.telvovia.stbemu.player.api.Player;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The "auto" player tries ExoPlayer first and, when it fails while the stream is loading, opens
 * the stream again on ijkplayer. The plain Application is the context here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoPlayerTest {

    @Test
    public void autoFallsBackToTheNextPlayerOnAnError() throws Exception {
        PlayerWiring w = new PlayerWiring(false, "auto", null);
        final List<ShadowMediaPlayer> engines = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> engines.add(shadow));

        Player player = w.manager.getCurrentPlayer();
        assertTrue(player instanceof AutoPlayer);
        assertTrue(PlayerWiring.innerPlayer((AutoPlayer) player) instanceof PlayerController);

        String url = "http://127.0.0.1:8000/live/one.ts";
        player.open(PlayerWiring.item(url));
        assertTrue(w.statuses.contains(13));

        // The ExoPlayer engine fails while it prepares the stream.
        engines.get(engines.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertTrue(w.statuses.contains(6));
        Player next = PlayerWiring.innerPlayer((AutoPlayer) player);
        assertTrue(next instanceof IjkPlayerCore);
        assertEquals(url, next.getUrl());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isPlaying());
        assertTrue(player.isPlaying());
        assertEquals(8, (int) w.statuses.get(w.statuses.size() - 1));
        assertFalse(w.shutterShown());

        // An error on ijkplayer as well starts the order over at ExoPlayer.
        engines.get(engines.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertTrue(PlayerWiring.innerPlayer((AutoPlayer) player) instanceof PlayerController);
    }
}

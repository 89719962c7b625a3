package com.telvovia.stbemu.player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telvovia.stbemu.player.api.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Multicast URLs of a profile with the udpxy relay on go through the relay's HTTP address; without
 * it they are joined directly (the '@' form). The plain Application is the context here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UdpxyTest {

    @Test
    public void aUdpUrlIsRewrittenThroughUdpxy() throws Exception {
        // The relay address has no trailing slash. The URL is rewritten as relay + "/" + scheme +
        // "/" + group:port.
        PlayerWiring w = new PlayerWiring(false, "exo", "http://127.0.0.1:4022");
        Player player = w.manager.getCurrentPlayer();

        player.open(PlayerWiring.item("udp://239.0.0.1:1234"));
        // getUrl returns the rewritten URL straight after open, before the looper runs.
        assertEquals("http://127.0.0.1:4022/udp/239.0.0.1:1234", player.getUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());

        // An rtp URL keeps its scheme as the path segment, in the same form as udp.
        player.open(PlayerWiring.item("rtp://239.0.0.2:5000"));
        assertEquals("http://127.0.0.1:4022/rtp/239.0.0.2:5000", player.getUrl());
    }

    @Test
    public void withoutUdpxyTheGroupIsJoinedDirectly() throws Exception {
        PlayerWiring w = new PlayerWiring(false, "exo", null);
        Player player = w.manager.getCurrentPlayer();

        player.open(PlayerWiring.item("udp://239.0.0.1:1234"));
        // Without the relay, "@" goes in front of the group and the scheme stays as it is.
        assertEquals("udp://@239.0.0.1:1234", player.getUrl());
    }

    @Test
    public void aPathBecomesAFileUrl() throws Exception {
        PlayerWiring w = new PlayerWiring(false, "exo", "http://127.0.0.1:4022");
        Player player = w.manager.getCurrentPlayer();

        player.open(PlayerWiring.item("/media/movies/a.mp4"));
        assertEquals("file:///media/movies/a.mp4", player.getUrl());
    }
}

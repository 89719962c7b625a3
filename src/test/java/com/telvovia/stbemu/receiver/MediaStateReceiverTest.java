package com.telvovia.stbemu.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.storage.MediaStateEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A media mount broadcast becomes a MediaStateEvent (3 mounted, 4 unmounted, with the path) on the
 * ChannelRepository stream, the receiver registered at run time with its own filter. Nothing in the
 * app hands that stream on to the page's onMount yet, so the stream is what is checked. The
 * receiver needs nothing from App.onCreate, so the plain Application is the context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaStateReceiverTest {

    @Test
    public void mountAndUnmountBroadcastsBecomeEventsOnTheStream() {
        Application app = RuntimeEnvironment.getApplication();
        // What AppModule provides as the ChannelRepository.
        ChannelRepository repository = new MediaStateReceiver();
        // The receiver is registered at run time with its own filter; a broadcast reaches it only
        // if it matches that filter.
        app.registerReceiver((MediaStateReceiver) repository, MediaStateReceiver.createIntentFilter());
        List<MediaStateEvent> events = new ArrayList<>();
        // The subscription comes before the broadcasts, so both events are collected.
        repository.getResultStream().subscribe(events::add);

        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///mnt/usb_storage")));
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.parse("file:///mnt/usb_storage")));
        // Both broadcasts are queued; one idle delivers them in sending order.
        shadowOf(Looper.getMainLooper()).idle();

        // There is one event per broadcast, no more.
        assertEquals(2, events.size());
        assertEquals(3, events.get(0).status);
        // The event carries the URI's path without the file scheme.
        assertTrue(events.get(0).toString(), events.get(0).toString().contains("path: /mnt/usb_storage"));
        assertEquals(4, events.get(1).status);
    }
}

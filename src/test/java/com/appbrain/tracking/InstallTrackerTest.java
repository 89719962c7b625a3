package com.appbrain.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.util.Base64;

import com.appbrain.AppBrain;
import com.appbrain.h.EventProto.AppEvent;
import com.appbrain.h.EventProto.EventType;
import com.appbrain.proto.TrackingProtos.InstallRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Click-to-install tracking: the click is queued at once, the install when the package appears. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallTrackerTest {

    @Test
    public void recordsTheClickAndReportsTheInstallWhenThePackageAppears() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBrain.init(app);
        AppEvents events = AppEvents.getInstance();
        Runnable nothing = () -> { };

        // Starting tracking queues a click event for the package at once.
        events.startTracking(app, "com.example.game", "tag", "source");
        // The send does not empty the queue here, so sent events stay readable in SendAppEvents.
        events.send(app, nothing, false);
        assertEquals(Arrays.asList(EventType.CLICK), queuedEventTypes());

        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        // The shadow package manager makes the package show up as installed, which the next send
        // notices.
        shadowOf(app.getPackageManager()).installPackage(game);
        events.send(app, nothing, false);

        assertEquals(Arrays.asList(EventType.CLICK, EventType.INSTALL), queuedEventTypes());
        // The value keeps the record as Base64 after the first space.
        String tracked = AppPrefs.getInstance().prefs.getString("InstallTrackingMap", "");
        assertEquals(1, InstallRecord.parseFrom(
                Base64.decode(tracked.split(" ", 2)[1], Base64.NO_WRAP)).getStatus());
    }

    /** The events waiting to be sent (the stand-in server can't be reached, so all of them). */
    private static List<EventType> queuedEventTypes() throws Exception {
        List<EventType> types = new ArrayList<>();
        // SendAppEvents holds one NO_WRAP Base64 event per line.
        for (String line : AppPrefs.getInstance().prefs.getString("SendAppEvents", "").split("\n")) {
            types.add(((AppEvent) AppEvent.codec().parse(Base64.decode(line, Base64.NO_WRAP))).getType());
        }
        return types;
    }
}

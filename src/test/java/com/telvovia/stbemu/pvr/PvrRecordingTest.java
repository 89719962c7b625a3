package com.telvovia.stbemu.pvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.device.FirmwareTest;
import com.telvovia.stbemu.jsbridge.PvrTaskJsInterface;
import com.telvovia.stbemu.player.ui.BrowserView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * pvrManager as the page uses it: the firmware's object for the name, made with the portal view, its
 * MagPvrService bound, files named by the box's paths (/media/USB-1 is the device's shared storage
 * in the storage session). The stream comes from a loopback HTTP server serving a short MPEG-TS that
 * Debian's ffmpeg makes; the asset bin/ffmpeg hands on to that ffmpeg. (The manifest's App does not
 * start yet under Robolectric: a plain Application hosts the tests.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PvrRecordingTest {

    private HttpServer server;
    private FirmwareTest.DeviceRig rig;
    private MagPvrService service;
    private PvrTaskJsInterface pvr;

    @Before
    public void openPvrManager() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final Profile profile = new Profile();
        profile.uuid = "pvr";
        profile.stb_model = "mag-254";
        profile.firmware = "generic";
        profile.display_resolution = "1280x720";
        rig = FirmwareTest.rig(profile);

        // Robolectric does not start a bound service itself: the service is created here and
        // bindService hands its binder to the object's connection.
        service = Robolectric.buildService(MagPvrService.class).create().get();
        shadowOf(rig.activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(rig.activity, MagPvrService.class), new ComponentName(rig.activity, MagPvrService.class),
                service.onBind(null));
        pvr = (PvrTaskJsInterface) rig.device.getServiceClasses().get("pvrManager")
                .getConstructor(BrowserView.class).newInstance(rig.view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static File usbDisk(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    private String serveShortStream() throws Exception {
        final File ts = File.createTempFile("stream", ".ts");
        final Process ffmpeg = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=2:size=160x120:rate=10", "-c:v", "mpeg2video", "-f", "mpegts", ts.getAbsolutePath())
                .inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        final byte[] body = Files.readAllBytes(ts.toPath());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stream.ts", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp2t");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/stream.ts";
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aTaskRecordsTheStreamIntoItsFileAndFinishes() throws Exception {
        final String url = serveShortStream();
        final long now = System.currentTimeMillis();
        assertEquals("1", pvr.CreateTask(url, "/media/USB-1/rec.ts", now, now + 60000));

        // The task's state stream: 1 scheduled, 2 executing, 3 finished, -1 error.
        final List<Integer> states = new CopyOnWriteArrayList<>();
        service.getTasks().get(0).getStateSubject().subscribe(states::add);
        await(() -> states.contains(3) || states.contains(-1));
        assertFalse(states.toString(), states.contains(-1));

        final File file = usbDisk("rec.ts");
        assertTrue(file.getPath(), file.length() > 1000);
        // The page reads the task with the box's stored codes: 4 is finished without error.
        final JSONObject task = new JSONObject(pvr.GetTaskByID("1"));
        assertEquals(4, task.getInt("state"));
        assertEquals(0, task.getInt("errorCode"));
        assertEquals(file.getAbsolutePath(), task.getString("fileName"));
        assertEquals(1, new JSONArray(pvr.GetAllTasks()).length());
    }

    @Test
    public void aRecordingThatFailsKeepsItsError() throws Exception {
        final String url = serveShortStream();
        final long now = System.currentTimeMillis();
        assertEquals("1", pvr.CreateTask(url, "/media/USB-1/nofolder/match.ts", now, now + 60000));
        final List<Integer> states = new CopyOnWriteArrayList<>();
        service.getTasks().get(0).getStateSubject().subscribe(states::add);
        await(() -> states.contains(-1));
        // ffmpeg exits right after its error; the end of the run must not overwrite the error.
        Thread.sleep(1000);
        final JSONObject task = new JSONObject(pvr.GetTaskByID("1"));
        assertEquals(3, task.getInt("state"));
        assertEquals(5, task.getInt("errorCode"));

        // A stream the server lacks: ffmpeg fails with a line no handler knows, and its exit code
        // alone tells the task.
        assertEquals("2", pvr.CreateTask(url.replace("stream.ts", "none.ts"), "/media/USB-1/none.ts", now, now + 60000));
        await(() -> pvr.GetTaskByID("2").matches(".*\"state\":[34][,}].*"));
        assertEquals(3, new JSONObject(pvr.GetTaskByID("2")).getInt("state"));
    }

    @Test
    public void aBadTimeRangeIsRefused() throws Exception {
        final long start = System.currentTimeMillis() + 60000;
        // More than 24 hours, and a stop before the start.
        assertEquals("-3", pvr.CreateTask("http://127.0.0.1/s.ts", "/media/USB-1/a.ts", start, start + 25 * 3600000L));
        assertEquals("-3", pvr.CreateTask("http://127.0.0.1/s.ts", "/media/USB-1/a.ts", start, start - 1000));
        assertEquals("-5", pvr.CreateTask("http://127.0.0.1/s.ts", "/media/USB-1/../a.ts", start, start + 1000));
        // A name the storage maps to no file.
        assertEquals("-5", pvr.CreateTask("http://127.0.0.1/s.ts", "USB-1/sub/later.ts", start, start + 1000));
        assertEquals("[]", pvr.GetAllTasks());
    }

    @Test
    public void removingATaskOfType2DeletesItsFile() throws Exception {
        final File file = usbDisk("old.ts");
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        final long start = System.currentTimeMillis() + 60000;
        assertEquals("1", pvr.CreateTask("http://127.0.0.1/s.ts", "/media/USB-1/old.ts", "" + start / 1000, "" + (start / 1000 + 60)));
        assertEquals(1, new JSONObject(pvr.GetTaskByID("1")).getInt("state"));

        pvr.RemoveTask("1", 2);
        assertFalse(file.exists());
        assertEquals("[]", pvr.GetAllTasks());
        assertEquals("{}", pvr.GetTaskByID("1"));
    }
}

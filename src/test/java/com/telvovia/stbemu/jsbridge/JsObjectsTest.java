/*
 * Creates each JS bridge the firmware registers, from the class mapped to its name and with the
 * rig's page view, and drives it the way page script would: a call that changes state, then one
 * that reads it back or a check of the scripts the view recorded. Devices come from
 * FirmwareTest.rig with a fixed profile per model. await idles the main looper until asynchronous
 * work such as a download or a channel scan shows its result, and a local HTTP server serves the
 * download test's file and is stopped after each test.
 */
package com.telvovia.stbemu.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.bridge.device.jsbridge.UpdateJsInterface;
import com.telvovia.stbemu.bridge.device.jsbridge.WebWindowJsInterface;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.device.FirmwareTest;
import com.telvovia.stbemu.player.ui.BrowserView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Each JS object the firmware registers, created the way the browser creates it (the firmware's
 * class for the name, with the portal view) and called as the page calls it: one call that changes
 * state, one that reads it back; what an object sends to the page is read from the view's scripts.
 * The tests run in the manifest's App.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class JsObjectsTest {

    /**
     * Only the download test starts a server; stopServer checks for null so the other tests pass
     * through.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 closes the server at once, freeing its port before the next test.
            server.stop(0);
        }
    }

    private static FirmwareTest.DeviceRig open(String model) {
        final Profile profile = new Profile();
        // The uuid gives each model its own stored profile, and the serial number is the one gSTB
        // is expected to report back.
        profile.uuid = "js-" + model;
        profile.stb_model = model;
        profile.firmware = "generic";
        profile.display_resolution = "1280x720";
        profile.serial_number = "SN123";
        return FirmwareTest.rig(profile);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ScriptBridgeBase> T object(FirmwareTest.DeviceRig rig, String name) throws Exception {
        // The bridge is built with rig.view, so scripts it sends land in that view's list; a name
        // the model lacks gives null and a NullPointerException, and a wrong T fails with
        // ClassCastException at the caller's assignment.
        return (T) rig.device.getServiceClasses().get(name).getConstructor(BrowserView.class).newInstance(rig.view);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling the main looper and sleeping 10 ms, about 5 s, ending early
        // once done holds; the assert after the loop reports a timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void stbStorageKeepsItemsOfTheProfile() throws Exception {
        final FirmwareTest.DeviceRig rig = open("mag-254");
        final StorageJsInterface storage = object(rig, "stbStorage");
        storage.setItem("lang", "en");
        assertEquals("en", storage.getItem("lang"));
        // key(0) is the first stored key, here lang.
        assertEquals("lang", storage.key(0));

        // A second object of the same profile reads the stored item.
        final StorageJsInterface again = object(rig, "stbStorage");
        assertEquals("en", again.getItem("lang"));
        again.removeItem("lang");
        // The item removed through the second object is gone for the first as well, so both read
        // one store.
        assertEquals(null, storage.getItem("lang"));
        storage.setItem("a", "1");
        storage.clear();
        // After clear nothing is stored, and key(0) gives an empty string rather than null.
        assertEquals("", storage.key(0));
    }

    @Test
    public void gstbVolumeEnvironmentAndDeviceFacts() throws Exception {
        final FirmwareTest.DeviceRig rig = open("mag-254");
        final WakeUpCharsetJsInterface gstb = object(rig, "gSTB");
        gstb.SetVolume(40);
        // Idling runs whatever the volume call posted to the main looper before the volume is read
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, gstb.GetVolume());
        final AudioManager audio = (AudioManager) rig.activity.getSystemService(Context.AUDIO_SERVICE);
        // The page's 0 to 100 volume is scaled to the music stream's range with integer division:
        // with a maximum of 15, 40 * 15 / 100 = 6.
        assertEquals(40 * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        assertTrue(gstb.SetEnv("{\"timezone_conf\":\"Europe/Kiev\"}"));
        final JSONObject env = new JSONObject(gstb.GetEnv("{\"varList\":[\"timezone_conf\",\"unset\"]}"));
        assertEquals("Europe/Kiev", env.getJSONObject("result").getString("timezone_conf"));
        // A variable never set comes back as an empty string inside result.
        assertEquals("", env.getJSONObject("result").getString("unset"));

        gstb.SetLedIndicatorMode(2);
        gstb.SetScreenSaverTime(300);
        assertEquals("MAG254", gstb.GetDeviceModel());
        assertEquals("SN123", gstb.GetDeviceSerialNumber());
        assertEquals("http://mag.infomir.com.ua/254/imageupdate", gstb.GetDefaultUpdateUrl());
        assertEquals("0.0.0.0\r\n0.0.0.0", gstb.GetNetworkNameServers());
        assertEquals("utf-8", gstb.GetDefaultTtxCharset());
        // The word before the url and the option after it are dropped, leaving only the url.
        assertEquals("http://x/1.ts", StbJsInterface.urlOfPlayString("ffmpeg http://x/1.ts position:10"));
        // Only checks that result parses as a JSON array; getJSONArray throws otherwise.
        new JSONObject(gstb.GetStorageInfo("{}")).getJSONArray("result");

        gstb.RDir("setenv portal1 http://127.0.0.1/");
        // RDir setenv and getenv round-trip a variable, and SerialNumber reads the profile's
        // serial.
        assertEquals("http://127.0.0.1/", gstb.RDir("getenv portal1"));
        assertEquals("SN123", gstb.RDir("SerialNumber"));
        gstb.StandBy(true);
        assertTrue(gstb.GetStandByStatus());
    }

    @Test
    public void pageEventsReachTheViews() throws Exception {
        final FirmwareTest.DeviceRig rig = open("mag-254");
        com.telvovia.webbridge.WebEvents.sendMount(rig.windows, 1);
        com.telvovia.webbridge.WebEvents.sendIdEvent(rig.windows, 1, "it's");
        assertTrue(rig.view.allScripts(), rig.view.allScripts().contains("stbEvent.onMount(1)"));
        // The apostrophe arrives escaped with a backslash, so the page's quoted string stays
        // intact.
        assertTrue(rig.view.allScripts(), rig.view.allScripts().contains("stbEvent.onEvent(1, 'it\\'s')"));
    }

    @Test
    public void gstbSeesTheStorageSession() throws Exception {
        final android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        final File web = new File(app.getFilesDir(), "home/web");
        // mkdirs is false when the folder already exists, hence the isDirectory check.
        assertTrue(web.mkdirs() || web.isDirectory());
        java.nio.file.Files.write(new File(web, "index.html").toPath(), "<html/>".getBytes());

        final FirmwareTest.DeviceRig rig = open("mag-254");
        // The web folder is written before createSession, and the asserts after it find the folder
        // through the page's /home/web/ path.
        rig.device.createSession(rig.activity);
        assertTrue(rig.device.hasWebFolder());
        final WakeUpCharsetJsInterface gstb = object(rig, "gSTB");
        assertTrue(gstb.IsFolderExist("/home/web/"));
        assertTrue(gstb.IsFileExist("/home/web/index.html"));
        assertFalse(gstb.IsFileExist("/home/web/none.html"));
        final JSONObject listing = new JSONObject(gstb.ListDir("/home/web/"));
        assertEquals("index.html", listing.getJSONArray("files").getJSONObject(0).getString("name"));
    }

    @Test
    public void stbDownloadManagerRunsAJobToDone() throws Exception {
        final byte[] body = new byte[5000];
        Arrays.fill(body, (byte) 'x');
        // Port 0 lets the system pick a free port, which is read back below to build the url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final FirmwareTest.DeviceRig rig = open("mag-254");
        final DownloadJsInterface downloads = object(rig, "stbDownloadManager");
        // Only a file on the box's disks is written.
        assertFalse(downloads.AddJob(url, new File(rig.activity.getCacheDir(), "file.bin").getAbsolutePath()));
        assertTrue(downloads.AddJob(url, "/media/USB-1/file.bin"));
        // The new job is number 0 and stays Stopped until StartJob.
        assertEquals("Stopped", new JSONArray(downloads.GetQueueInfo("0")).getJSONObject(0).getString("stateStr"));
        assertTrue(downloads.StartJob(0));
        await(() -> {
            try {
                return new JSONArray(downloads.GetQueueInfo("0")).getJSONObject(0).getString("stateStr").equals("Completed");
            } catch (Exception e) {
                return false;
            }
        });
        final JSONObject job = new JSONArray(downloads.GetQueueInfo("0")).getJSONObject(0);
        assertEquals(5000, job.getLong("sizeDone"));
        // 5000 of 5000 bytes done gives 100 percent.
        assertEquals(100, job.getInt("progressPct"));
        // Starting a job again is no error; an unknown one gives false.
        assertTrue(downloads.StartJob(0));
        assertFalse(downloads.StartJob(7));

        assertTrue(downloads.StopJob(0));
        assertTrue(downloads.DeleteJob(0, false));
        // With the only job deleted, the queue is an empty JSON array.
        assertEquals("[]", downloads.GetQueueInfo(""));
    }

    @Test
    public void dvbManagerScanEventsReachThePage() throws Exception {
        final FirmwareTest.DeviceRig rig = open("mag-270");
        final ScanJsInterface dvb = object(rig, "dvbManager");
        assertTrue(dvb.GetSupportedScanTypes().contains("DVB-T"));
        assertEquals(0, dvb.StartChannelScan(0));
        // Waits for an event 40 script with a quoted argument; the scan's end is then looked for
        // as the text finished.
        await(() -> rig.view.allScripts().contains("stbEvent.onEvent(40, '"));
        assertTrue(rig.view.allScripts(), rig.view.allScripts().contains("finished"));
        // The scan finds no channels, so the list is empty.
        assertEquals("{\"channels\":[]}", dvb.GetChannelList());
    }

    @Test
    public void windowObjectsOpenWindowsAndPassMessages() throws Exception {
        final FirmwareTest.DeviceRig rig = open("mag-254");
        final WebWindowBridge windows = object(rig, "stbWindowMgr");
        final int id = windows.windowInit("http://127.0.0.1/popup.html");
        // The rig's view holds id 1, so the new window gets 2, and being added last it is the
        // active one.
        assertEquals(2, id);
        assertEquals("[1,2]", windows.windowList());
        assertEquals(2, windows.windowActive());

        final WebWindowJsInterface webWindow = object(rig, "stbWebWindow");
        // This bridge was built with rig.view, so its window id is 1.
        assertEquals(1, webWindow.windowId());
        webWindow.messageSend(2, "hello", "data");
        webWindow.messageBroadcast("bye", null);
        final FirmwareTest.DeviceRig.PageView popup = (FirmwareTest.DeviceRig.PageView) rig.windows.views.get(1);
        assertTrue(popup.allScripts(), popup.allScripts().contains("stbEvent.onMessage(2, 'hello', 'data')"));
        assertTrue(rig.view.allScripts().contains("stbEvent.onBroadcastMessage(-1, 'bye')"));
        // The message to window 2 reaches only the popup, while the broadcast also reaches the
        // main view.
        assertFalse(rig.view.allScripts().contains("hello"));

        windows.windowClose(id);
        // Closing removes the popup, leaving the main view alone.
        assertEquals("[1]", windows.windowList());
    }

    @Test
    public void updateTimeShiftAndEpgObjectsKeepWhatThePageSet() throws Exception {
        final FirmwareTest.DeviceRig rig = open("mag-254");
        final UpdateJsInterface update = object(rig, "stbUpdate");
        assertEquals(0, update.getStatus());
        update.startCheck("http://127.0.0.1/imageupdate");
        // startCheck moves the status from 0 to 2 and keeps the url it was given.
        assertEquals(2, update.getStatus());
        assertEquals("http://127.0.0.1/imageupdate", update.getUpdateUrl());

        final TimeShiftBridge timeShift = object(rig, "timeShift");
        // EnterTimeShift gives 1 before the folder and duration are set and 0 after.
        assertEquals(1, timeShift.EnterTimeShift());
        timeShift.SetTimeShiftFolder("/media/USB-1/records");
        timeShift.SetMaxDuration(3600);
        assertEquals("/media/USB-1/records", timeShift.GetTimeShiftFolder());
        assertEquals(3600, timeShift.GetMaxDuration());
        assertEquals(0, timeShift.EnterTimeShift());
        assertTrue(timeShift.IsTimeShiftActive());

        final DefaultBridge epg = object(rig, "epgManager");
        assertEquals("{\"events\":[]}", epg.getEpg("7", 0, 3600));
        // Asking for channel 7's events records 7 as the last channel.
        assertEquals("7", epg.getLastChannel());
    }
}

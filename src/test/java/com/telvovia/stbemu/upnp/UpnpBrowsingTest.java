package com.telvovia.stbemu.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telvovia.stbemu.Dependencies;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.device.FirmwareTest;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.jsbridge.UpnpJsInterface;
import com.telvovia.stbemu.jsbridge.WakeUpCharsetJsInterface;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.settings.SettingsProvider;
import com.telvovia.stbemu.ui.di.AppComponent;
import com.telvovia.stbemu.ui.di.AppModule;
import com.telvovia.stbemu.upnp.browse.UpnpBrowser;
import com.telvovia.stbemu.upnp.browse.UpnpConnection;
import com.telvovia.stbemu.upnp.model.FileNode;
import com.telvovia.stbemu.upnp.model.MediaNode;
import com.telvovia.stbemu.upnp.model.MountTable;
import com.telvovia.stbemu.upnp.model.PathResolver;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * stbUPnP and the mounted UPnP tree over the UPnP service (the cling stand-in): its one media
 * server serves a local folder. The connection (upnp.browse.UpnpConnection, the app's ProfileInfo)
 * binds the service and searches; the per-browser component gets it and a mount table with the
 * UPnP browser at /media/UPnP, as the app hands them to ui.di.AppModule. (The manifest's App does
 * not start yet under Robolectric: a plain Application hosts the tests.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpnpBrowsingTest {

    private File folder;
    private FirmwareTest.DeviceRig rig;
    private UpnpConnection connection;
    private MountTable mounts;

    @Before
    public void bindUpnpService() throws Exception {
        // Tree: music.mp3 at the top, Films with clip.mp4 and Old/a.ts; the one-byte a.ts gives
        // the size 1 asserted later.
        folder = Files.createTempDirectory("upnp").toFile();
        assertTrue(new File(folder, "Films/Old").mkdirs());
        Files.write(new File(folder, "Films/clip.mp4").toPath(), new byte[]{1, 2});
        Files.write(new File(folder, "Films/Old/a.ts").toPath(), new byte[]{3});
        Files.write(new File(folder, "music.mp3").toPath(), new byte[]{4});
        // Must be set before the service is built, which reads the folder to serve from this
        // property; cleared after each test.
        System.setProperty(AndroidUpnpServiceImpl.FOLDER_PROPERTY, folder.getAbsolutePath());

        final Profile profile = new Profile();
        profile.uuid = "upnp";
        profile.stb_model = "mag-254";
        profile.firmware = "generic";
        profile.display_resolution = "1280x720";
        rig = FirmwareTest.rig(profile);

        // Robolectric does not start a bound service itself: the service is created here and
        // bindService hands its binder to the connection, which then searches.
        final AndroidUpnpServiceImpl service = Robolectric.buildService(AndroidUpnpServiceImpl.class).create().get();
        final Intent intent = new Intent(rig.activity, AndroidUpnpServiceImpl.class);
        // Registers the service's binder so bindService hands it to the connection instead of
        // finding no service.
        shadowOf(rig.activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(rig.activity, AndroidUpnpServiceImpl.class), service.onBind(intent));
        connection = new UpnpConnection();
        rig.activity.bindService(intent, connection.getServiceConnection(), Context.BIND_AUTO_CREATE);
        // Idling delivers onServiceConnected; only after it does the connection hold the service.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(connection.getService());

        // Paths below are split against this mount point.
        mounts = new MountTable().mount("/media/UPnP", new UpnpBrowser(connection));
        final AppModule module = new AppModule(rig.activity, new DBSettings(), profile, stub(MediaSource.class),
                new Dependencies(rig.activity.getApplication()), mounts, rig.windows, new SettingsProvider(),
                ComponentHolder.component, stub(ChannelRepository.class), connection, stub(ActivityHook.class));
        // Installed before any bridge is built in the tests.
        rig.windows.setInputHandler(AppComponent.create(module));
    }

    @After
    public void clearFolder() {
        System.clearProperty(AndroidUpnpServiceImpl.FOLDER_PROPERTY);
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        // toString gives a readable name; boolean, int and long get false or 0, every other type
        // null, so a method returning another primitive such as double would throw
        // NullPointerException.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            final Class<?> result = method.getReturnType();
            if (method.getName().equals("toString")) {
                return type.getSimpleName() + " stub";
            }
            return result == boolean.class ? (Object) false : result == int.class ? (Object) 0 : result == long.class ? (Object) 0L : null;
        });
    }

    private UpnpJsInterface stbUPnP() throws Exception {
        // The bridge is looked up by the name the page uses and built with the view, as the page
        // would get it.
        return (UpnpJsInterface) rig.device.getServiceClasses().get("stbUPnP").getConstructor(BrowserView.class)
                .newInstance(rig.view);
    }

    private static List<String> names(List<? extends MediaNode> nodes) {
        final List<String> names = new ArrayList<>();
        for (MediaNode node : nodes) {
            names.add(node.name);
        }
        return names;
    }

    @Test
    public void theServerListNamesTheStandInServer() throws Exception {
        final JSONArray servers = new JSONArray(stbUPnP().JSON_getServerListSync());
        assertEquals(1, servers.length());
        assertEquals("Local media", servers.getJSONObject(0).getString("FriendlyName"));
        assertEquals(36, servers.getJSONObject(0).getString("UDN").length());
    }

    @Test
    public void openingTheServerGivesTheFolderEntries() throws Exception {
        final UpnpJsInterface upnp = stbUPnP();
        final String udn = new JSONArray(upnp.JSON_getServerListSync()).getJSONObject(0).getString("UDN");
        upnp.openServer(udn);

        final String script = rig.view.allScripts();
        assertTrue(script, script.startsWith("stbUPnP.onOpenServer(") && script.endsWith(", false)"));
        // Strips the call around the array: "stbUPnP.onOpenServer([...], false)" leaves "[...]".
        final JSONArray entries = new JSONArray(script.substring("stbUPnP.onOpenServer(".length(), script.length() - ", false)".length()));
        // Files come before folders, so music.mp3 precedes Films.
        assertEquals(2, entries.length());
        final JSONObject file = entries.getJSONObject(0);
        assertEquals("music.mp3", file.getString("Title"));
        assertEquals(62, file.getInt("ContentType"));
        final JSONObject dir = entries.getJSONObject(1);
        assertEquals("Films", dir.getString("Title"));
        assertEquals(61, dir.getInt("ContentType"));
    }

    @Test
    public void aPathWalkThroughTheMountedTreeReachesAFile() throws Exception {
        final PathResolver upnp = mounts.getMount("/media/UPnP");
        // At the mount point itself the listing holds the servers, by friendly name.
        assertEquals("[Local media]", names(upnp.browse(mounts.splitPath("/media/UPnP", "/media/UPnP")).toList().blockingGet()).toString());
        // A trailing slash is accepted; again the file precedes the folder.
        assertEquals("[clip.mp4, Old]", names(upnp.browse(mounts.splitPath("/media/UPnP", "/media/UPnP/Local media/Films/")).toList().blockingGet()).toString());
        assertEquals("[a.ts]", names(upnp.browse(mounts.splitPath("/media/UPnP", "/media/UPnP/Local media/Films/Old")).toList().blockingGet()).toString());

        // The path is relative to the mount and starts with the server's friendly name.
        final FileNode file = upnp.getFile("/Local media/Films/Old/a.ts");
        assertNotNull(file);
        // Both sides are made canonical so a temp folder reached through a symlink still compares
        // equal.
        assertEquals(new File(folder, "Films/Old/a.ts").getCanonicalFile(), new File(URI.create(file.resources.get(0).value)).getCanonicalFile());
        assertEquals(Long.valueOf(1), file.resources.get(0).size);

        // The page lists the same folder through gSTB, whose bridge got the mount table.
        final WakeUpCharsetJsInterface gstb = (WakeUpCharsetJsInterface) rig.device.getServiceClasses().get("gSTB")
                .getConstructor(BrowserView.class).newInstance(rig.view);
        final JSONObject listing = new JSONObject(gstb.ListDir("/media/UPnP/Local media/Films/Old"));
        assertEquals("a.ts", listing.getJSONArray("files").getJSONObject(0).getString("name"));
    }
}

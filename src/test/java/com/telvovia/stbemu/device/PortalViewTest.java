package com.telvovia.stbemu.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.bridge.CookieBridge;
import com.telvovia.stbemu.bridge.ScreenBridge;
import com.telvovia.stbemu.browser.BrowserHost;
import com.telvovia.stbemu.browser.WebViewManager;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.pvr.MagPvrService;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.settings.SettingsProvider;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.ui.di.AppComponent;
import com.telvovia.stbemu.ui.di.AppModule;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.upnp.model.MountTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Set;

/**
 * The start's path with the real App: the per-browser component is built for the current profile
 * (as MainActivity builds it), and a portal view (BrowserHost) made under it registers the JS
 * objects of the profile's model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PortalViewTest {

    /**
     * Every call makes a new activity and stores a new profile whose uuid is "portal-" followed by
     * the model.
     */
    private static BrowserHost openPortal(String model, String resolution) {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The system hands pvrManager the PVR service's binder when it binds it.
        Shadows.shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity.getApplication(), MagPvrService.class),
                Robolectric.setupService(MagPvrService.class).onBind(null));
        final Profile profile = new Profile();
        profile.uuid = "portal-" + model;
        profile.stb_model = model;
        profile.firmware = "generic";
        profile.display_resolution = resolution;
        profile.portal_url = "http://127.0.0.1/portal/index.html";
        // Needs the started App: the store and the SettingsManager singleton both come from it.
        final EntityStore store = ComponentHolder.component.getSettings();
        store.insert(profile);
        final SettingsManager settingsManager = SettingsManager.getInstance();
        // The current profile is set before the component and the view are built for it.
        settingsManager.currentProfile = profile;

        final AppModule module = new AppModule(activity, settingsManager.settings, profile,
                FirmwareTest.DeviceRig.stub(MediaSource.class), store, new MountTable(), WebViewManager.getInstance(),
                new SettingsProvider(), ComponentHolder.component, FirmwareTest.DeviceRig.stub(ChannelRepository.class),
                FirmwareTest.DeviceRig.stub(ProfileInfo.class), FirmwareTest.DeviceRig.stub(ActivityHook.class));
        // Set before the BrowserHost is constructed, since the view registers the objects of the
        // component it finds there.
        WebViewManager.getInstance().setInputHandler(AppComponent.create(module));
        return new BrowserHost(activity);
    }

    @Test
    public void openingAPortalRegistersTheObjectsOfTheProfilesModel() {
        final BrowserHost mag270 = openPortal("mag-270", "1280x720");
        final Set<String> names = mag270.getScriptBridgeNames();
        for (String name : new String[]{"gSTB", "stb", "gSTB_TMP_OBJECT", "$$__screen", "stbWindowMgr", "pvrManager",
                "stbWebWindow", "stbDownloadManager", "stbUpdate", "timeShift", "stbStorage", "stbUPnP", "epgManager",
                "dvbManager"}) {
            // The message lists every name found, so a missing one is easy to place.
            assertTrue(name + " in " + names, names.contains(name));
        }
        assertTrue(mag270.getUserAgentString(), mag270.getUserAgentString().contains("rev: 270"));

        // A second open sets a new component on WebViewManager, so this view gets mag-254's
        // objects.
        final BrowserHost mag254 = openPortal("mag-254", "1920x1080");
        assertFalse(mag254.getScriptBridgeNames().contains("dvbManager"));
        assertTrue(mag254.getScriptBridgeNames().contains("gSTB"));
        assertTrue(mag254.getUserAgentString(), mag254.getUserAgentString().contains("rev: 254"));
    }

    @Test
    public void screenObjectReportsTheProfilesResolution() {
        final BrowserHost host = openPortal("mag-254", "1920x1080");
        final ScreenBridge screen = new ScreenBridge(host);
        // Width and height come from the profile's "1920x1080".
        assertEquals(1920, screen.getWidth());
        assertEquals(1080, screen.getHeight());
        assertTrue(screen.getName().contains("$$__screen"));
    }

    @Test
    public void cookieManagerKeepsTheCookiesOfTheBrowser() {
        final BrowserHost host = openPortal("mag-254", "1280x720");
        final CookieBridge cookies = new CookieBridge(host);
        cookies.setCookie("http://127.0.0.1/portal/", "mac=00%3A1A%3A79; path=/");
        // Checked with contains, since the cookie string may also hold other cookies of that URL.
        assertTrue(cookies.getCookie("http://127.0.0.1/portal/"), cookies.getCookie("http://127.0.0.1/portal/").contains("mac=00%3A1A%3A79"));
    }
}

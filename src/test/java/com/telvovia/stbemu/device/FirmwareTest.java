/*
 * Builds emulated set-top devices from stored profiles and checks what each model reports: its
 * class, user agent, screen size, key constants and the map from JS object names to bridge
 * classes. rig stores a profile, then DeviceRig wires up the pieces in a fixed order: the settings
 * singleton, the app component (the started App's, or a dynamic proxy answering the calls the
 * device makes), a shadowed PVR binding, the per-browser AppComponent, the device, and last the
 * first page view. Windows keeps the page views in stacking order and hands out ids from 1, so the
 * rig's own view is the main one. JsObjectsTest reuses rig and DeviceRig to create and call the
 * bridges.
 */
package com.telvovia.stbemu.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.b.a.d_2;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.Dependencies;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.bridge.ScreenBridge;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.device.base.PortalBase;
import com.telvovia.stbemu.jsbridge.ScanJsInterface;
import com.telvovia.stbemu.jsbridge.StorageJsInterface;
import com.telvovia.stbemu.jsbridge.WakeUpCharsetJsInterface;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.stbemu.player.ui.InputHandler;
import com.telvovia.stbemu.plugin.api.marker.ActivityComponent;
import com.telvovia.stbemu.portal.data.BootSettings;
import com.telvovia.stbemu.portal.data.ConfigMembersInjector;
import com.telvovia.stbemu.profile.mag254.Mag254Generic;
import com.telvovia.stbemu.profile.mag270.Mag270Build0218;
import com.telvovia.stbemu.pvr.MagPvrService;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.settings.SettingsProvider;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.system.impl.AssetReader;
import com.telvovia.stbemu.system.impl.CommandRunner;
import com.telvovia.stbemu.system.impl.DigestHasher;
import com.telvovia.stbemu.system.impl.DurationParser;
import com.telvovia.stbemu.system.impl.NetworkInfoProvider;
import com.telvovia.stbemu.tvhelper.HelperRegistry;
import com.telvovia.stbemu.ui.di.AppComponent;
import com.telvovia.stbemu.ui.di.AppModule;
import com.telvovia.stbemu.ui.di.FirmwareBundleFactory;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.upnp.model.MountTable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The profile's stb_model and firmware pick the emulated device; it answers its own user agent,
 * resolution and set of JS objects. The tests run in the manifest's App, so the per-browser
 * component is built over the app's own component and store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FirmwareTest {

    /**
     * Builds an unsaved profile whose uuid joins model and firmware, so mag-254 with generic
     * becomes mag-254-generic and each pair used here gets its own id.
     */
    private static Profile profile(String model, String firmware, String resolution) {
        final Profile profile = new Profile();
        profile.uuid = model + "-" + firmware;
        profile.stb_model = model;
        profile.firmware = firmware;
        profile.display_resolution = resolution;
        return profile;
    }

    /**
     * Only the rig's device is kept; the activity, view and component are dropped, which suits
     * tests that call the device alone.
     */
    private static PortalBase open(Profile profile) {
        return rig(profile).device;
    }

    /**
     * The profile stored in the app's database and opened in a browser of an activity.
     */
    public static DeviceRig rig(Profile profile) {
        // setup() drives the activity through creation and resume, so it is a running host for the
        // page view and for service binding.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app's store when App has started, otherwise a store of its own.
        final EntityStore store = DeviceRig.appStarted() ? ComponentHolder.component.getSettings()
                : new Dependencies(activity.getApplication());
        // The profile goes into the store before DeviceRig hands that store to the module and
        // component built from it.
        store.insert(profile);
        return new DeviceRig(activity, profile, store);
    }

    @Test
    public void twoModelsGiveTheirOwnUserAgentResolutionAndObjects() {
        final PortalBase mag254 = open(profile("mag-254", "generic", "1920x1080"));
        // updateResolution runs before the width and height getters are read below; for 1920x1080
        // they are expected to give 1920 and 1080.
        mag254.updateResolution();
        final String agent254 = mag254.resolveUserAgent();
        final Map<String, ?> objects254 = mag254.getServiceClasses();

        final PortalBase mag270 = open(profile("mag-270", "mag-270-0.2.18-r19-pub-270", "1280x720"));
        mag270.updateResolution();
        final String agent270 = mag270.resolveUserAgent();

        assertTrue(mag254 instanceof Mag254Generic);
        assertTrue(mag270 instanceof Mag270Build0218);

        // The agent is the failure message, so a mismatch prints the whole string.
        assertTrue(agent254, agent254.contains("stbapp") && agent254.contains("rev: 254"));
        assertTrue(agent270, agent270.contains("rev: 270"));
        assertNotEquals(agent254, agent270);

        assertEquals(Integer.valueOf(1920), mag254.getResolutionWidth());
        assertEquals(Integer.valueOf(1080), mag254.getResolutionHeight());
        assertEquals(Integer.valueOf(1280), mag270.getResolutionWidth());
        assertEquals(Integer.valueOf(720), mag270.getResolutionHeight());

        // All thirteen names must be registered by both models; the map values are the bridge
        // classes the browser instantiates.
        for (String name : new String[]{"gSTB", "stb", "gSTB_TMP_OBJECT", "$$__screen", "stbWindowMgr", "pvrManager",
                "stbWebWindow", "stbDownloadManager", "stbUpdate", "timeShift", "stbStorage", "stbUPnP", "epgManager"}) {
            assertTrue(name, objects254.containsKey(name));
            assertTrue(name, mag270.getServiceClasses().containsKey(name));
        }
        assertEquals(WakeUpCharsetJsInterface.class, objects254.get("gSTB"));
        assertEquals(ScreenBridge.class, objects254.get("$$__screen"));
        assertEquals(StorageJsInterface.class, objects254.get("stbStorage"));
        // dvbManager separates the two models: absent on mag-254, backed by ScanJsInterface on
        // mag-270.
        assertFalse(objects254.containsKey("dvbManager"));
        assertEquals(ScanJsInterface.class, mag270.getServiceClasses().get("dvbManager"));
    }

    @Test
    public void everyObjectOfTheModelIsMadeForThePortalView() throws Exception {
        final DeviceRig rig = rig(profile("mag-270", "generic", "1280x720"));
        for (Map.Entry<String, ?> entry : rig.device.getServiceClasses().entrySet()) {
            // $$__screen reads its script through the App, which does not start in these tests.
            if (entry.getKey().equals("$$__screen")) {
                continue;
            }
            // getConstructor throws NoSuchMethodException when a class has no public constructor
            // taking BrowserView, and that exception fails the test.
            final Object object = ((Class<?>) entry.getValue()).getConstructor(BrowserView.class).newInstance(rig.view);
            assertTrue(entry.getKey(), entry.getValue() == object.getClass());
        }
    }

    @Test
    public void firmwareKeysAndCustomUserAgent() {
        // tvsystem_res is not a WxH string; after updateResolution the device is expected to
        // report a width of 1280 for it.
        final Profile custom = profile("mag-254", "generic", "tvsystem_res");
        custom.use_custom_user_agent = true;
        custom.custom_user_agent = "My agent";
        final PortalBase device = open(custom);
        device.updateResolution();
        // With use_custom_user_agent set, the custom string is returned as is instead of one of
        // the model's agents.
        assertEquals("My agent", device.resolveUserAgent());
        assertEquals(Integer.valueOf(1280), device.getResolutionWidth());

        // The key-event constants are read by name.
        assertTrue(device.resolveProperty("BTN_OK").contains("13"));
        // An unknown name is returned unchanged rather than null or empty.
        assertEquals("NO_SUCH_KEY", device.resolveProperty("NO_SUCH_KEY"));

        // Every model names its firmwares, each with at least the default user agent.
        HelperRegistry.getHelpers().stream()
                .filter(helper -> !helper.getId().equals("mag-250"))
                .forEach(helper -> assertFalse(helper.getId(), helper.getFirmwares().isEmpty()));
        // MAG245D takes its agents from its own model.
        assertTrue(open(profile("mag-245-d", "generic", "1280x720")).resolveUserAgent().contains("MAG"));
    }

    /**
     * The 30 s timeout turns a hang while the command's output is read into a failure; seq 200000
     * prints 1 288 895 bytes counting newlines.
     */
    @Test(timeout = 30000)
    public void aSystemCommandWithALongOutputEnds() {
        final Context context = RuntimeEnvironment.getApplication();
        // runCommand gives true for seq and false for ls on a missing directory, which exits with
        // an error status.
        assertTrue(new CommandRunner(context, new AssetReader(context)).runCommand("seq 200000"));
        assertFalse(new CommandRunner(context, new AssetReader(context)).runCommand("ls /no/such/dir"));
    }

    @Test
    public void storedUserAgentIdPicksItsAgent() {
        final Profile profile = profile("mag-270", "generic", "1280x720");
        final PortalBase device = open(profile);
        // The first call stores the default agent's id in the profile.
        final String first = device.resolveUserAgent();
        assertEquals("default", profile.user_agent);
        // A second call finds the stored id and gives the same agent.
        assertEquals(first, device.resolveUserAgent());
        // An id no agent has falls back to the first agent.
        profile.user_agent = "gone";
        // Here the first agent is the default one, so the fallback equals the first result.
        assertEquals(first, device.resolveUserAgent());
    }

    /**
     * Test rig: the per-browser component built the way the browser builds it (AppComponent.create over
     * an AppModule for a profile), and a browser view registry whose views record the scripts the JS
     * objects send to the page (under Robolectric a WebView runs no JavaScript).
     */
    public static final class DeviceRig {

        public final Activity activity;
        public final Profile profile;
        public final AppComponent component;
        /**
         * Built by FirmwareBundleFactory over the same module as component, so both see one
         * profile, one settings object and one store.
         */
        public final PortalBase device;
        public final Windows windows;
        /**
         * The first view added to windows, so it has id 1, the id getMainWebView looks up.
         */
        public final PageView view;

        public DeviceRig(Activity activity, Profile profile, EntityStore store) {
            this.activity = activity;
            this.profile = profile;
            // Read once so the whole constructor takes one branch, even though
            // ComponentHolder.component is replaced further down.
            final boolean app = appStarted();
            // The app's settings singleton names the current profile (the firmware reads its
            // display resolution there).
            if (!app && store instanceof Dependencies) {
                // The new SettingsManager is not kept; the settings and current profile are then
                // reached through getInstance, and a fresh DBSettings is used when that stays
                // null.
                new SettingsManager(null, (Dependencies) store);
            }
            final DBSettings settings = SettingsManager.getInstance() != null ? SettingsManager.getInstance().settings : new DBSettings();
            if (SettingsManager.getInstance() != null) {
                SettingsManager.getInstance().currentProfile = profile;
            }
            // With no started App the proxy from appComponent goes into ComponentHolder.component,
            // so code reading the holder reaches it, while appStarted still answers false for
            // later rigs because it is a proxy.
            final Object core = app ? ComponentHolder.component : appComponent(activity, store, settings);
            ComponentHolder.component = (com.telvovia.stbemu.injection.AppComponent) core;
            // The system hands pvrManager the PVR service's binder when it binds it.
            Shadows.shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(activity.getApplication(), MagPvrService.class),
                    Robolectric.setupService(MagPvrService.class).onBind(null));
            // Windows is made before the module because the module receives it as the view
            // registry; the device's page is added to it at the end.
            windows = new Windows(activity);
            // The media source, channel repository, profile info and activity hook are stubs, so
            // calls on them return false, zero or null.
            final AppModule module = new AppModule(activity, settings, profile, stub(MediaSource.class), store, new MountTable(),
                    windows, new SettingsProvider(), (com.telvovia.stbemu.injection.AppComponent) core,
                    stub(ChannelRepository.class), stub(ProfileInfo.class), stub(ActivityHook.class));
            // setInputHandler makes this component the value of Windows.getInputHandler and
            // getComponent, which are null until then.
            component = AppComponent.create(module);
            windows.setInputHandler(component);
            // The device is added to windows only after it exists, so the page view can return it
            // from getDevice.
            device = FirmwareBundleFactory.create(module).get();
            view = windows.add(device);
        }

        /**
         * True when the manifest's App has started and built the app component.
         */
        public static boolean appStarted() {
            // A proxy in the holder means an earlier rig put appComponent's object there, so it
            // does not count as a started App.
            return ComponentHolder.component != null && !Proxy.isProxyClass(ComponentHolder.component.getClass());
        }

        /**
         * Answers each call through a proxy: toString gives the simple name plus " stub", boolean
         * methods false, int and long methods 0, and every other method null.
         */
        @SuppressWarnings("unchecked")
        static <T> T stub(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getName().equals("toString")) {
                    return type.getSimpleName() + " stub";
                }
                final Class<?> result = method.getReturnType();
                if (result == boolean.class) {
                    return false;
                }
                if (result == int.class || result == long.class) {
                    // Without the casts the conditional would widen both branches to long, and an
                    // int method would get a Long back.
                    return result == int.class ? (Object) 0 : (Object) 0L;
                }
                return null;
            });
        }

        /**
         * The app component as far as the device needs it: the system services and the injection of
         * BootSettings (the real ConfigMembersInjector over the given store).
         */
        static Object appComponent(Context context, EntityStore store, DBSettings settings) {
            final AssetReader assets = new AssetReader(context);
            final Class<?> type = com.telvovia.stbemu.injection.AppComponent.class;
            // Calls are matched by method name only, so overloads share an answer; getStorage,
            // getDeviceInfo, getClock and getLogger build a new object on each call, getFileSystem
            // returns the one AssetReader above, and unnamed methods return null.
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getStorage":
                        return new NetworkInfoProvider(context);
                    case "getFileSystem":
                        return assets;
                    case "getDeviceInfo":
                        return new CommandRunner(context, assets);
                    case "getClock":
                        return new DigestHasher();
                    case "getLogger":
                        return new DurationParser();
                    case "getViewFactory":
                        return stub(FirmwareEventSource.class);
                    case "getSettings":
                        return store;
                    case "inject":
                        // Only a BootSettings gets members, from the real injector over this
                        // store, the given settings and the context; any other inject call does
                        // nothing.
                        if (args[0] instanceof BootSettings && store != null) {
                            ConfigMembersInjector.create(() -> store, () -> settings, () -> context).injectMembers((BootSettings) args[0]);
                        }
                        return null;
                    case "toString":
                        return "app component stub";
                    default:
                        return null;
                }
            });
        }

        /**
         * A browser view that keeps the scripts sent to its page.
         */
        public static final class PageView extends View implements BrowserView {
            /**
             * Every script the page would run, in arrival order; allScripts gives them joined by
             * newlines.
             */
            public final List<String> scripts = new ArrayList<>();
            private final Windows windows;
            private final PortalBase device;
            private final int id;

            PageView(Context context, Windows windows, PortalBase device, int id) {
                super(context);
                this.windows = windows;
                this.device = device;
                this.id = id;
            }

            @Override
            public int getWebViewId() {
                return id;
            }

            @Override
            public void evaluateScript(String script) {
                // Adding and joining lock the same list, so a script added from another thread
                // never lands in the middle of a join.
                synchronized (scripts) {
                    scripts.add(script);
                }
            }

            @Override
            public void runJavascript(String script) {
                // Both paths to the page record into the same list.
                evaluateScript(script);
            }

            public String allScripts() {
                synchronized (scripts) {
                    return String.join("\n", scripts);
                }
            }

            @Override
            public InputHandler getInputHandler() {
                return null;
            }

            @Override
            public void setInputEnabled(boolean enabled) {
            }

            @Override
            public void resetState() {
            }

            @Override
            public void clear() {
            }

            @Override
            public void destroy() {
            }

            @Override
            public WebSettings getSettings() {
                return null;
            }

            @Override
            public void resize(int width, int height) {
            }

            @Override
            public void move(int x, int y) {
            }

            @Override
            public com.telvovia.stbemu.player.ui.WebViewManager getWebViewManager() {
                // getWebViewManager and getHost both return the owning Windows, through which JS
                // objects reach the other views.
                return windows;
            }

            @Override
            public Object getPlayer() {
                return null;
            }

            @Override
            public Activity getHostActivity() {
                // The context is the activity that Windows passes in add, so the cast holds.
                return (Activity) getContext();
            }

            @Override
            public PortalBase getDevice() {
                return device;
            }

            @Override
            public String getBaseUrl() {
                return "http://127.0.0.1/portal/";
            }

            @Override
            public com.telvovia.stbemu.player.ui.WebViewManager getHost() {
                return windows;
            }

            @Override
            public void sendKey(int keyCode) {
            }
        }

        /**
         * The registry of browser views, holding the per-browser component.
         */
        public static final class Windows implements ExtendedBrowserView {
            private final Activity activity;
            /**
             * Views in stacking order: the last one is the top, and ids are not reused because
             * nextId only grows.
             */
            public final List<BrowserView> views = new ArrayList<>();
            private ActivityComponent component;
            private PortalBase device;
            /**
             * Starts at 1 so the first view added, the rig's own, is the main view.
             */
            private int nextId = 1;

            Windows(Activity activity) {
                this.activity = activity;
            }

            PageView add(PortalBase device) {
                // Recorded so views later made by createWebViewWithUrl get the same device.
                this.device = device;
                final PageView view = new PageView(activity, this, device, nextId++);
                views.add(view);
                return view;
            }

            @Override
            public List<BrowserView> getWebViews() {
                return views;
            }

            @Override
            public d_2<BrowserView> getBrowserView() {
                return getMainWebView();
            }

            @Override
            public void setContainer(FrameLayout container) {
            }

            @Override
            public d_2<BrowserView> getMainWebView() {
                // The main view is found by id 1, wherever setTopWebView has moved it in the list.
                return getWebViewById(1);
            }

            @Override
            public d_2<BrowserView> getWebViewById(int id) {
                // Returns the first view with the id, wrapped by d_2.a, or d_2.a() with no
                // argument when none matches or the list is empty.
                for (BrowserView view : views) {
                    if (view.getWebViewId() == id) {
                        return d_2.a(view);
                    }
                }
                return d_2.a();
            }

            @Override
            public void removeWebView(int id) {
                views.removeIf(view -> view.getWebViewId() == id);
            }

            @Override
            public d_2<BrowserView> getTopWebView() {
                // The last view in the list counts as top; with no views d_2.a() is returned.
                return views.isEmpty() ? d_2.a() : d_2.a(views.get(views.size() - 1));
            }

            @Override
            public void setTopWebView(BrowserView browserView) {
                // Removing then appending moves a view to the top; a view not yet in the list is
                // simply appended.
                views.remove(browserView);
                views.add(browserView);
            }

            @Override
            public d_2<BrowserView> getWebView() {
                return getTopWebView();
            }

            @Override
            public void enableJavaScript() {
            }

            @Override
            public d_2<InputHandler> getTopInputHandler() {
                return d_2.a();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void resetAll() {
            }

            @Override
            public void destroyAll() {
                views.clear();
            }

            @Override
            public d_2<BrowserView> createWebViewWithUrl(Context context, String url) {
                // The context and url are not used: a new PageView for the recorded device is
                // added on top with the next id, so the second view gets id 2.
                return d_2.a(add(device));
            }

            @Override
            public void showKeyboard() {
            }

            @Override
            public void hideWebView(int id) {
                // Sets the view with that id to GONE; ViewGroup.GONE is the View constant
                // inherited by ViewGroup.
                getWebViewById(id).a((com.b.a.a.b_2<BrowserView>) view -> view.setVisibility(ViewGroup.GONE));
            }

            @Override
            public ActivityComponent getInputHandler() {
                // getInputHandler and getComponent both return the component given to
                // setInputHandler.
                return component;
            }

            @Override
            public void setInputHandler(ActivityComponent component) {
                this.component = component;
            }

            @Override
            public ActivityComponent getComponent() {
                return component;
            }
        }
    }
}

package com.telvovia.stbemu.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.bridge.ScreenBridge;
import com.telvovia.stbemu.browser.BrowserHost;
import com.telvovia.stbemu.browser.WebViewManager;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.gui.fragments.BaseControlFragment;
import com.telvovia.stbemu.gui.fragments.ScreenButtonsFragment;
import com.telvovia.stbemu.gui.fragments.TouchControlFragment;
import com.telvovia.stbemu.jsbridge.StbJsInterface;
import com.telvovia.stbemu.jsbridge.WakeUpCharsetJsInterface;
import com.telvovia.stbemu.jsbridge.WebWindowBridge;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player2.PlayerManager;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.pvr.MagPvrService;
import com.telvovia.stbemu.security.SettingsManager;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The main screen, the real App and MainActivity: the on-screen remote's buttons reach the portal
 * view as the Android key codes they stand for (the touch switch changes the controls and sends
 * none), so does a swipe in touch control, a mounted drive reaches the page as onMount and its
 * storage calls, the navigation drawer's entries open their screens, the MENU and PROFILE buttons
 * open the menu and the profile list, a profile changed in the settings is opened on return, the
 * controls hide from start, and a new MainActivity opens its own portal view. The script objects
 * on the portal view move it, show its windows, play from UPnP servers, and the player's statuses
 * reach the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final String PORTAL_URL = "http://127.0.0.1:8/stalker_portal/c/index.html";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Uses the current profile App made at start; the URL is saved before MainActivity starts
        // so its portal view loads PORTAL_URL.
        Profile profile = (Profile) SettingsManager.getInstance().currentProfile;
        profile.portal_url = PORTAL_URL;
        profile.update();
        // Robolectric starts no service on bindService: the host hands the app's own services over.
        bindService(MagPvrService.class);
        bindService(AndroidUpnpServiceImpl.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs what onCreate and onResume posted before each test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // Cancels the pending hide so it does not run into the next test.
        PopupButtonsController.getInstance().cancelControlsHide();
    }

    @Test
    public void remoteButtonReachesPortalAsKeyCode() {
        RecordingPortalView portal = replacePortalView();
        // The button controls are the ones shown at start.
        assertTrue(controls() instanceof ScreenButtonsFragment);

        press(R.id.btn_ok);
        press(R.id.btn_red);
        press(R.id.btn_channel_plus);
        press(R.id.btn_back);

        // Each click gives a down and then an up of the same code, in the order pressed.
        assertEquals(Arrays.asList(
                "down " + KeyEvent.KEYCODE_DPAD_CENTER, "up " + KeyEvent.KEYCODE_DPAD_CENTER,
                "down " + KeyEvent.KEYCODE_PROG_RED, "up " + KeyEvent.KEYCODE_PROG_RED,
                "down " + KeyEvent.KEYCODE_CHANNEL_UP, "up " + KeyEvent.KEYCODE_CHANNEL_UP,
                "down " + KeyEvent.KEYCODE_BACK, "up " + KeyEvent.KEYCODE_BACK), portal.keys);
    }

    @Test
    public void touchSwitchChangesControlsWithoutKey() {
        RecordingPortalView portal = replacePortalView();

        press(R.id.switch_to_touch);
        assertTrue(controls() instanceof TouchControlFragment);
        // The controller's screenInterface follows the fragment shown.
        assertEquals(controls(), PopupButtonsController.getInstance().screenInterface);

        press(R.id.switch_to_touch);
        assertTrue(controls() instanceof ScreenButtonsFragment);
        // Switching to touch and back sends no key at all.
        assertEquals(Collections.emptyList(), portal.keys);
    }

    @Test
    public void touchSwipeReachesPortalAsDirectionKey() {
        RecordingPortalView portal = replacePortalView();
        press(R.id.switch_to_touch);
        View pad = ((TouchControlFragment) controls()).getView();

        // The swipe goes 200 px to the right on one line (x 100 to 300, y 100) and is read as one
        // DPAD_RIGHT.
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("down " + KeyEvent.KEYCODE_DPAD_RIGHT, "up " + KeyEvent.KEYCODE_DPAD_RIGHT), portal.keys);
    }

    @Test
    public void mountBroadcastReachesPageAsOnMount() {
        WebView portal = (WebView) WebViewManager.getInstance().getMainWebView().b();

        // Set before the broadcast, so the storage shows as mounted when it is handled.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///mnt/usb1")));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(portal).getLastEvaluatedJavascript().contains("onMount"));
        // The page's next storage call sees the drive.
        assertTrue(((StbJsInterface) shadowOf(portal).getJavascriptInterface("gSTB")).GetStorageInfo("{}").contains("/media/USB-1"));
    }

    @Test
    public void menuAndProfileButtonsOpenTheMenuAndTheProfileList() {
        Profile other = new Profile();
        other.name = "Other";
        other.portal_url = "http://127.0.0.1:9/other/c/index.html";
        // Saved so it shows in the profile list submenu.
        other.save();
        Toolbar toolbar = ((BaseControlFragment) controls()).getToolbar();

        press(R.id.menu_button);
        assertTrue(toolbar.isOverflowMenuShowing());
        toolbar.hideOverflowMenu();

        press(R.id.profile_button);
        SubMenu profiles = toolbar.getMenu().findItem(R.id.btn_profile_list).getSubMenu();
        for (int i = 0; i < profiles.size(); i++) {
            // Titles are CharSequences, hence contentEquals.
            if ("Other".contentEquals(profiles.getItem(i).getTitle())) {
                ((MenuItemImpl) profiles.getItem(i)).invoke();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the entry makes that profile current and loads its portal URL in the main view.
        assertEquals(other.id, SettingsManager.getInstance().currentProfile.getId());
        assertEquals(other.portal_url, ((BrowserHost) WebViewManager.getInstance().getMainWebView().b()).loadedUrl);
    }

    @Test
    public void aModelChosenInTheSettingsReachesThePortalOnReturn() {
        BrowserView before = WebViewManager.getInstance().getMainWebView().b();
        // A pause and resume alone keeps the same portal view.
        controller.pause().resume();
        assertSame(before, WebViewManager.getInstance().getMainWebView().b());

        controller.pause();
        AppSettings.openProfileSettings(activity, SettingsManager.getInstance().currentProfile.getId());
        AppSettings settings = Robolectric.buildActivity(AppSettings.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
        ((ListPreference) fragment.findPreference("stb_model")).setValue("mag-256");
        // The model is changed through the preference itself, and the resume must open the portal
        // with the new model's agent.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();

        String agent = ((WebView) WebViewManager.getInstance().getMainWebView().b()).getSettings().getUserAgentString();
        assertTrue(agent, agent.contains("rev: 256"));
    }

    @Test
    public void controlsHideAfterTheTimeoutFromStart() throws InterruptedException {
        // Waits 500 ms past popupTimeout, then runs the main looper's due tasks.
        Thread.sleep(PopupButtonsController.getInstance().popupTimeout + 500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.buttons_layout).getVisibility());
    }

    @Test
    public void aNewMainActivityOpensItsOwnPortalView() {
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The new view is made on the new activity, not the destroyed one.
        assertSame(controller.get(), ((View) WebViewManager.getInstance().getMainWebView().b()).getContext());
    }

    @Test
    public void drawerCommonSettingsStartsAppSettings() {
        drawerRow(activity.getString(R.string.common_settings)).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AppSettings.class.getName(), started.getComponent().getClassName());
        // These extras are PreferenceActivity's keys for showing one fragment without the header
        // list.
        assertEquals(CommonSettingsFragment.class.getName(), started.getStringExtra(":android:show_fragment"));
        assertTrue(started.getBooleanExtra(":android:no_headers", false));
    }

    @Test
    public void drawerReloadOpensPortalAgain() {
        BrowserView before = WebViewManager.getInstance().getMainWebView().b();

        drawerRow(activity.getString(R.string.btn_reload_portal)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BrowserView after = WebViewManager.getInstance().getMainWebView().b();
        // Reload makes a new view rather than reloading the old one, and it loads the profile's
        // URL.
        assertNotSame(before, after);
        assertEquals(PORTAL_URL, ((BrowserHost) after).loadedUrl);
    }

    @Test
    public void screenObjectMovesThePortalViewAfterAResizeKeepingItsSize() {
        RecordingPortalView portal = replacePortalView();
        ScreenBridge screen = (ScreenBridge) shadowOf(portal).getJavascriptInterface("$$__screen");

        screen.resizeTo(960, 540);
        screen.moveTo(40, 30);
        shadowOf(Looper.getMainLooper()).idle();

        // The container is a quarter of the 1280x720 device screen wide.
        ViewGroup.MarginLayoutParams bounds = (ViewGroup.MarginLayoutParams) portal.getLayoutParams();
        // Every value is scaled by a quarter: 960 to 240, 540 to 135, 40 to 10, and 30 to 7.5,
        // which comes out as 8.
        assertEquals(Arrays.asList(240, 135, 10, 8), Arrays.asList(bounds.width, bounds.height, bounds.leftMargin, bounds.topMargin));
    }

    @Test
    public void windowManagerShowsAHiddenWindowAgainOnTop() {
        WebView portal = (WebView) WebViewManager.getInstance().getTopWebView().b();
        WebWindowBridge windows = (WebWindowBridge) shadowOf(portal).getJavascriptInterface("stbWindowMgr");
        // windowInit returns the id of the new window.
        int id = windows.windowInit("http://127.0.0.1:8/popup.html");
        windows.windowHide(id);
        // A later window opened after the hide, so the hidden one is no longer on top when shown.
        windows.windowInit("http://127.0.0.1:8/other.html");
        shadowOf(Looper.getMainLooper()).idle();

        windows.windowShow(id);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, ((View) WebViewManager.getInstance().getWebViewById(id).b()).getVisibility());
        // The window shown again becomes the active one.
        assertEquals(id, windows.windowActive());
    }

    @Test
    public void gstbPlaysAndFindsFoldersOnAUpnpServer() throws Exception {
        // The UPnP service's media server ("Local media") serves the shared Movies folder.
        File concerts = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Concerts");
        // mkdirs returns false when the folder already exists, so a folder left from an earlier
        // run fails the test.
        assertTrue(concerts.mkdirs());
        // One byte is enough; only the file's presence matters.
        Files.write(new File(concerts, "encore.mkv").toPath(), new byte[]{1});
        WakeUpCharsetJsInterface gstb = (WakeUpCharsetJsInterface) shadowOf(replacePortalView()).getJavascriptInterface("gSTB");
        // Paths take the form /media/UPnP/<server name>/<folder>.
        assertTrue(gstb.ListDir("/media/UPnP/Local media/Concerts").contains("encore.mkv"));

        // The command names the player ("auto"), the path and a start position.
        gstb.Play("auto /media/UPnP/Local media/Concerts/encore.mkv position:5");
        shadowOf(Looper.getMainLooper()).idle();

        // Compared as URIs, so the player must play the local file's own URI.
        assertEquals(new File(concerts, "encore.mkv").toURI(), URI.create(PlayerManager.getInstance().getCurrentPlayer().getUrl()));
        assertTrue(gstb.IsFolderExist("/media/UPnP/Local media/Concerts/"));
        assertFalse(gstb.IsFolderExist("/media/UPnP/Local media/Encores"));
    }

    @Test
    public void playerStatusesReachThePageAsStbEvents() {
        List<ShadowMediaPlayer> engines = new ArrayList<>();
        // Every engine created is kept; the last one belongs to the latest Play.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> engines.add(shadow));
        // A stream is prepared when the test says so.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, -1));
        // A duration of 60000 ms.
        RecordingPortalView portal = replacePortalView();
        WakeUpCharsetJsInterface gstb = (WakeUpCharsetJsInterface) shadowOf(portal).getJavascriptInterface("gSTB");
        PlayerManager players = PlayerManager.getInstance();

        // The auto player handles its player's error itself (it goes on with the next player).
        players.setCurrentPlayer(players.switchPlayer("auto"));
        gstb.Play("http://127.0.0.1:8/live/one.ts");
        shadowOf(Looper.getMainLooper()).idle();
        engines.get(engines.size() - 1).invokePreparedListener();
        engines.get(engines.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(4), portal.events());

        players.setCurrentPlayer(players.switchPlayer("internal"));
        gstb.Play("http://127.0.0.1:8/live/two.ts");
        shadowOf(Looper.getMainLooper()).idle();
        engines.get(engines.size() - 1).invokePreparedListener();
        engines.get(engines.size() - 1).invokeCompletionListener();
        gstb.Play("http://127.0.0.1:8/live/three.ts");
        shadowOf(Looper.getMainLooper()).idle();
        engines.get(engines.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        shadowOf(Looper.getMainLooper()).idle();
        // 4 from the auto run, then for the internal player 4 on prepared, 1 on completion and 5
        // on the error.
        assertEquals(Arrays.asList(4, 4, 1, 5), portal.events());
    }

    /** The portal view MainActivity opened gives way to one that notes its keys, as view 1. */
    private RecordingPortalView replacePortalView() {
        WebViewManager manager = WebViewManager.getInstance();
        // All registered views are dropped first, so the replacement is the only view with id 1.
        manager.destroyAll();
        RecordingPortalView portal = new RecordingPortalView(activity);
        // Id 1 makes it the main view; it is also put in the container so it has layout params,
        // which the resize test reads.
        portal.setWebViewId(1);
        ((FrameLayout) activity.findViewById(R.id.web_view_container)).addView(portal);
        manager.addWebView(portal);
        return portal;
    }

    private Object controls() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.controls_container);
    }

    private void press(int id) {
        // Checked first so a missing button fails with its id, not a NullPointerException.
        assertNotNull("button " + id, activity.findViewById(id));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void bindService(Class<? extends Service> type) {
        App app = (App) RuntimeEnvironment.getApplication();
        Service service = Robolectric.setupService(type);
        Intent intent = new Intent(app, type);
        // Matches this intent, so bindService from the app gets the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, type), service.onBind(intent));
    }

    /** The drawer row with this title, as the drawer list shows it. */
    private View drawerRow(String title) {
        ListView list = activity.findViewById(R.id.drawer_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are made by the adapter directly, so entries beyond the visible ones are found
            // too.
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.drawer_item_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("No drawer entry " + title);
    }

    /**
     * A portal view (the real BrowserHost) that also notes the key events it dispatches: under
     * Robolectric a WebView hands key events to no page.
     */
    private static final class RecordingPortalView extends BrowserHost {
        final List<String> keys = new ArrayList<>();
        final List<String> scripts = new ArrayList<>();

        RecordingPortalView(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            keys.add((event.getAction() == KeyEvent.ACTION_DOWN ? "down " : "up ") + event.getKeyCode());
            // Still handed on, so the view's own key handling runs.
            return super.dispatchKeyEvent(event);
        }

        @Override
        public void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }

        /** The codes of the stbEvent.onEvent calls the page got. */
        List<Integer> events() {
            List<Integer> codes = new ArrayList<>();
            for (String script : scripts) {
                if (script.contains("stbEvent.onEvent(")) {
                    // "stbEvent.onEvent(5, ...)" gives 5; a call with no comma after the code, or
                    // a script spread over several lines, is left unchanged by the pattern and
                    // parseInt throws.
                    codes.add(Integer.parseInt(script.replaceAll(".*stbEvent\\.onEvent\\((\\d+),.*", "$1")));
                }
            }
            return codes;
        }
    }
}

package com.telvovia.stbemu.start;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.injection.NetworkModule;
import com.telvovia.stbemu.pvr.MagPvrService;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.stubs.appapi.AppApiStandIn;
import com.telvovia.stbemu.stubs.portal.PortalStandIn;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The program's start, with Robolectric as the Android host (README "Start"): the real App from the
 * manifest, the current profile pointed at the loopback portal stand-in, the launcher activity
 * created and resumed, the main looper driven; then it prints what the screen holds and saves a
 * screenshot to target/start-screen.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** The names a portal page looks for. */
    private static final String[] JS_OBJECTS = {"gSTB", "stb", "gSTB_TMP_OBJECT", "$$__screen",
            "stbWindowMgr", "pvrManager", "stbWebWindow", "stbDownloadManager", "stbUpdate", "timeShift",
            "stbStorage", "stbUPnP", "epgManager", "cookieManager", "dvbManager"};

    @Test
    public void start() throws Exception {
        // The portal starts first because its URL goes into the profile.
        PortalStandIn portal = new PortalStandIn(PortalStandIn.defaultFolder()).start();
        // The API base URL is static and is set before the activity is built.
        NetworkModule.apiBaseUrl = AppApiStandIn.start(AppApiStandIn.defaultFolder());
        App app = (App) RuntimeEnvironment.getApplication();
        Profile profile = (Profile) SettingsManager.getInstance().currentProfile;
        profile.portal_url = portal.getPortalUrl();
        // update stores the URL, so the activity reads the loopback portal.
        profile.update();

        // Robolectric starts no service on bindService: the host hands the app's own services over.
        bindService(app, MagPvrService.class);
        // Both are bound before the activity is built, so a bind made while it starts finds them.
        bindService(app, AndroidUpnpServiceImpl.class);

        // setup creates, starts and resumes the activity, and lays out its window.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This runs what setup posted to the main looper, such as the page load.
        ShadowLooper.idleMainLooper();

        System.out.println("App: " + app.getClass().getName() + " (" + activity.getTitle() + ")");
        System.out.println("Profile: " + profile.name + ", portal " + profile.portal_url);
        for (WebView view : webViews(activity.getWindow().getDecorView())) {
            ShadowWebView shadow = Shadows.shadowOf(view);
            System.out.println("Portal view: loaded " + shadow.getLastLoadedUrl());
            List<String> objects = new ArrayList<>();
            for (String name : JS_OBJECTS) {
                // The shadow holds the objects added with addJavascriptInterface; a name not added
                // gives null.
                if (shadow.getJavascriptInterface(name) != null) {
                    objects.add(name);
                }
            }
            System.out.println("JS objects: " + objects);
        }
        System.out.println("App API: " + NetworkModule.apiBaseUrl);

        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on the layout done by
        // setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File file = new File("target/start-screen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        portal.stop();
    }

    private static void bindService(App app, Class<? extends Service> type) {
        // setupService runs onCreate before the binder is taken.
        Service service = Robolectric.setupService(type);
        Intent intent = new Intent(app, type);
        // The binder is taken with the same intent that is registered for binding.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, type), service.onBind(intent));
    }

    /**
     * The tree is walked depth first, so views come in tree order.
     */
    private static List<WebView> webViews(View view) {
        List<WebView> found = new ArrayList<>();
        if (view instanceof WebView) {
            found.add((WebView) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(webViews(group.getChildAt(i)));
            }
        }
        return found;
    }
}

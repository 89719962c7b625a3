package com.telvovia.stbemu.browser.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.activities.StalkerLoginActivity;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.injection.AppComponent;
import com.telvovia.stbemu.player.impl.PlaylistImpl;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.stubs.portal.PortalStandIn;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Stalker sniffer and the login dialog against the loopback portal stand-in. The portal's
 * answers are fetched over HTTP and handed to StalkerResponseHandler as the XHR bridge hands them
 * (checkData2 with the response and its body); the handler's playlist and settings come from the
 * handler's own members injector. For the login the stand-in's get_profile answers status 2 (a copy
 * of its site) and do_auth accepts the account listed in its load/stb.do_auth.accounts. App.onCreate
 * needs the whole app, so the plain Application is the context. The handler reads only the current
 * profile of the SettingsManager, so that one is made without its database (whose native SQLite
 * Robolectric lacks on some machines, aarch64 among them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StalkerPortalTest {

    private static final String LOAD = "stalker_portal/server/load.php?";

    private Application app;
    private SettingsManager settingsManager;
    private PlaylistImpl playlist;
    private PortalStandIn portal;
    private File site;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        settingsManager = withoutStore(new Profile());
        playlist = new PlaylistImpl();
        ComponentHolder.component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> {
                    if (method.getName().equals("inject") && args[0] instanceof UrlChecker) {
                        UrlCheckerInjector.create(() -> playlist, () -> settingsManager).injectMembers((UrlChecker) args[0]);
                    }
                    return null;
                });
    }

    @After
    public void tearDown() throws Exception {
        ComponentHolder.component = null;
        if (portal != null) {
            portal.stop();
        }
        if (site != null) {
            try (Stream<Path> files = Files.walk(site.toPath())) {
                files.sorted((a, b) -> b.compareTo(a)).forEach(path -> path.toFile().delete());
            }
        }
    }

    @Test
    public void aChannelListResponseFillsThePlaylist() throws Exception {
        portal = new PortalStandIn(PortalStandIn.defaultFolder()).start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        fetchInto(new StalkerResponseHandler(page), "type=itv&action=get_all_channels", null);

        // The handler adds the channels on a background scheduler.
        long end = System.currentTimeMillis() + 5000;
        do {
            playlist.setCurrentId(2);
        } while (playlist.getCurrentItem() == null && System.currentTimeMillis() < end && sleep());
        assertNotNull(playlist.getCurrentItem());
        assertTrue(playlist.getCurrentItem().toString(), playlist.getCurrentItem().toString().contains("title: Stand-in Two, logo: /stalker_portal/misc/logos/320/two.png"));
        playlist.setCurrentId(1);
        // A relative logo name is put under the portal's logo folder.
        assertTrue(playlist.getCurrentItem().toString(), playlist.getCurrentItem().toString().contains("title: Stand-in One, logo: /stalker_portal/misc/logos/320/one.png"));
    }

    @Test
    public void aStatusTwoProfileOpensTheLoginDialogAndAGoodPasswordClosesIt() throws Exception {
        StalkerLoginActivity dialog = openLoginDialog();

        ((EditText) dialog.findViewById(R.id.edit_name)).setText("standin");
        ((EditText) dialog.findViewById(R.id.edit_password)).setText("standin-password");
        dialog.findViewById(R.id.btn_ok).performClick();

        long end = System.currentTimeMillis() + 10000;
        while (!dialog.isFinishing() && System.currentTimeMillis() < end && sleep()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dialog.isFinishing());
        PortalStandIn.Request auth = portal.lastRequest("action=do_auth");
        assertEquals("/stalker_portal/server/load.php", auth.path);
        assertTrue(auth.query, auth.query.contains("login=standin&password=standin-password"));
        // The headers of the portal's own request go with it.
        assertEquals("Bearer STANDIN0123456789ABCDEF", auth.header("Authorization"));
    }

    @Test
    public void aWrongPasswordShowsTheError() throws Exception {
        StalkerLoginActivity dialog = openLoginDialog();
        TextView error = dialog.findViewById(R.id.error_text);

        ((EditText) dialog.findViewById(R.id.edit_name)).setText("standin");
        ((EditText) dialog.findViewById(R.id.edit_password)).setText("wrong");
        dialog.findViewById(R.id.btn_ok).performClick();
        awaitLoginError(error);

        // A reply that is no JSON, such as an error page, shows the same error.
        Files.write(new File(site, "load/stb.do_auth.json").toPath(), "<html><body>Error</body></html>".getBytes(StandardCharsets.UTF_8));
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", error.getText().toString());
        awaitLoginError(error);
        assertFalse(dialog.isFinishing());
    }

    private static void awaitLoginError(TextView error) {
        long end = System.currentTimeMillis() + 10000;
        while (!"Login error".contentEquals(error.getText()) && System.currentTimeMillis() < end && sleep()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Login error", error.getText().toString());
    }

    /**
     * The profile asks for the alternative login dialog; the portal's get_profile says status 2;
     * the handler starts the dialog from the page's activity with the request's URL and headers.
     */
    private StalkerLoginActivity openLoginDialog() throws Exception {
        Profile profile = (Profile) settingsManager.currentProfile;
        profile.use_alt_stalker_auth_dialog = true;
        site = Files.createTempDirectory("portal-site").toFile();
        try (Stream<Path> files = Files.walk(PortalStandIn.defaultFolder().toPath())) {
            for (Path path : (Iterable<Path>) files::iterator) {
                Path target = site.toPath().resolve(PortalStandIn.defaultFolder().toPath().relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.write(new File(site, "load/stb.get_profile.json").toPath(),
                "{\"js\":{\"id\":\"1\",\"name\":\"Stand-in subscriber\",\"status\":2}}".getBytes(StandardCharsets.UTF_8));
        portal = new PortalStandIn(site).start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        fetchInto(new StalkerResponseHandler(page), "type=stb&action=get_profile", "Bearer STANDIN0123456789ABCDEF");

        Intent login = shadowOf(page).getNextStartedActivity();
        assertNotNull("the login dialog is started", login);
        assertEquals(StalkerLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getStringExtra("url").contains("action=get_profile"));
        return Robolectric.buildActivity(StalkerLoginActivity.class, login).setup().get();
    }

    /** Fetches a load.php answer of the stand-in and hands the URL and the response to the handler. */
    private void fetchInto(UrlChecker handler, String query, String authorization) throws Exception {
        Request.Builder request = new Request.Builder().url(portal.getBaseUrl() + LOAD + query + "&JsHttpRequest=1-xml");
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            handler.checkUrl2(response.request().url().toString());
            handler.checkData2(new d.ac(response), body);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A SettingsManager whose current profile is the given one, made without running its constructor. */
    private static SettingsManager withoutStore(Profile profile) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        SettingsManager manager = (SettingsManager) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, SettingsManager.class);
        manager.currentProfile = profile;
        return manager;
    }

    private static boolean sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }
}

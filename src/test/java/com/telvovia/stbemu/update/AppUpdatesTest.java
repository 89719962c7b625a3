package com.telvovia.stbemu.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.Dependencies;
import com.telvovia.stbemu.activities.UpdatesInfoActivity;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.DBUpdate;
import com.telvovia.stbemu.database.DBUpdateNews;
import com.telvovia.stbemu.database.DBUpdateNewsDao;
import com.telvovia.stbemu.injection.AppComponent;
import com.telvovia.stbemu.injection.NetworkModule;
import com.telvovia.stbemu.injection.UpdateServiceFactory;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.stubs.appapi.AppApiStandIn;
import com.telvovia.stbemu.update.model.UpdateResponse;
import com.telvovia.stbemu.updates.adapter.UpdatesAdapter;
import com.telvovia.stbemu.updates.adapter.UpdatesAdapterInjector;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app's updates against the app-API stand-in: a check stores its two updates with their news
 * and UpdatesInfoActivity lists them; ignoring one hides it until "show ignored"; a download writes
 * the stand-in's file and starts the installer. App.onCreate needs the whole app, so the plain
 * Application is the context, the store, SettingsManager and AppUpdater are made by hand as App and
 * AppModule make them, and the component's inject(UpdatesAdapter) hands them on through
 * UpdatesAdapterInjector.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdatesTest {

    /**
     * The Dependencies instance from setUp, shared with the updater and the adapter, so assertions
     * read the same rows the app code writes.
     */
    private EntityStore store;
    private AppUpdater updater;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetworkModule.apiBaseUrl = AppApiStandIn.start(AppApiStandIn.defaultFolder());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // AppUpdater keeps the update in settings.temp_dir_for_updates, else in the first writable of
        // Downloads and the storage root. Under Robolectric Downloads is not inside the storage root
        // (on a device it is), so the setting names the root, which the FileProvider's external-path
        // serves.
        File root = Environment.getExternalStorageDirectory();
        // The root becomes the update directory, so it has to exist before a download writes into
        // it.
        assertTrue(root.isDirectory() || root.mkdirs());
        // Dropping the database first makes the store open empty, so the counts asserted later
        // come only from this test's own check.
        app.deleteDatabase(Dependencies.DATABASE_NAME);
        Dependencies dependencies = new Dependencies(app);
        store = dependencies;
        DBSettings settings = new SettingsManager(null, dependencies).settings;
        settings.temp_dir_for_updates = root.getAbsolutePath();
        updater = new AppUpdater(UpdateServiceFactory.create(new NetworkModule()).get(), store, settings);
        // Every other component method returns null, so within these tests the only working
        // injection is the one for UpdatesAdapter.
        ComponentHolder.component = (AppComponent) Proxy.newProxyInstance(
                AppComponent.class.getClassLoader(), new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("inject") && args[0] instanceof UpdatesAdapter) {
                        // Both providers return the test's fields on every call, so the injected
                        // adapter uses the very store and updater the assertions inspect.
                        UpdatesAdapterInjector.create(() -> store, () -> updater)
                                .injectMembers((UpdatesAdapter) args[0]);
                    }
                    return null;
                });
    }

    @After
    public void tearDown() {
        // Clearing the static keeps this test's proxy, and the store it captures, out of later
        // tests.
        ComponentHolder.component = null;
    }

    @Test
    public void checkStoresTwoUpdatesWithNewsAndTheListShowsThem() throws Exception {
        // The drawer's "check updates" opens the list with EXTRA_CHECK_NOW.
        Intent checkNow = new Intent(RuntimeEnvironment.getApplication(), UpdatesInfoActivity.class)
                .putExtra(UpdatesInfoActivity.EXTRA_CHECK_NOW, true);
        // The check runs asynchronously, so the list may still be empty when setup returns.
        Activity activity = Robolectric.buildActivity(UpdatesInfoActivity.class, checkNow).setup().get();
        ListView list = activity.findViewById(R.id.update_list);
        // Polls at most 200 times with 25 ms sleeps, about 5 seconds, idling the main looper each
        // time so results posted to it reach the adapter; it stops as soon as two rows show.
        for (int i = 0; i < 200 && list.getAdapter().getCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppApiStandIn.get().getRequests().contains(
                "GET /api/v1/updates/check?ver=10100602&flavor=com.ok2.store.is.the.best&platform=armeabi-v7a&hash="));

        List<DBUpdate> stored = store.listAll(DBUpdate.class);
        assertEquals(2, stored.size());
        for (DBUpdate update : stored) {
            List<DBUpdateNews> news = store.findWhere(DBUpdateNews.class,
                    DBUpdateNewsDao.Properties.updateId.a(update.id));
            assertEquals("1.1.0".equals(update.version_name) ? 2 : 1, news.size());
        }

        assertEquals(2, list.getAdapter().getCount());
        // Position 0 holds 1.2.0, the update with the higher version id, 10100800.
        DBUpdate newest = (DBUpdate) list.getAdapter().getItem(0);
        assertEquals("1.2.0", newest.version_name);
        assertEquals(Integer.valueOf(10100800), newest.version_id);
        assertEquals("New provider list.", ((UpdatesAdapter) list.getAdapter()).getNews(newest));
    }

    @Test
    public void anIgnoredUpdateIsHiddenUntilShowIgnored() {
        // blockingFirst runs the check on the test thread and returns after it, so the list opened
        // next already has both rows without polling.
        UpdateResponse response = updater.checkForUpdates().blockingFirst();
        assertEquals(2, response.data.size());
        Activity activity = openList();
        ListView list = activity.findViewById(R.id.update_list);
        UpdatesAdapter adapter = (UpdatesAdapter) list.getAdapter();

        // Position 1 is 1.1.0; ignoring it both drops it from the visible list and stores
        // is_ignored, as the next assertions check.
        adapter.setIgnored(1, true);
        assertEquals(1, adapter.getCount());
        assertEquals("1.2.0", adapter.getItem(0).version_name);
        assertEquals(Boolean.TRUE, store.findFirstWhere(DBUpdate.class,
                com.telvovia.stbemu.database.DBUpdateDao.Properties.versionName.a("1.1.0")).is_ignored);

        CheckBox showIgnored = activity.findViewById(R.id.show_ignored_updates_checkBox);
        // The checkbox toggles the filter: the first click shows ignored rows again (2), the
        // second hides them (1).
        showIgnored.performClick();
        assertEquals(2, adapter.getCount());
        showIgnored.performClick();
        assertEquals(1, adapter.getCount());
    }

    @Test
    public void downloadWritesTheStandInFileAndStartsTheInstaller() throws Exception {
        updater.checkForUpdates().blockingFirst();
        DBUpdate update = store.findFirstWhere(DBUpdate.class,
                com.telvovia.stbemu.database.DBUpdateDao.Properties.versionName.a("1.2.0"));
        Application app = RuntimeEnvironment.getApplication();
        ListView list = openList().findViewById(R.id.update_list);
        assertEquals(update.id, ((DBUpdate) list.getAdapter().getItem(0)).id);

        // The row opens the update's news; "Download and install" downloads it.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, update.id);
        AlertDialog opened = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("New provider list.",
                ((TextView) opened.findViewById(android.R.id.message)).getText().toString());
        opened.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent install = null;
        // The download runs off the main thread, so this polls up to 200 times with 50 ms sleeps,
        // about 10 seconds, for the installer intent.
        for (int i = 0; i < 200 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
            if (install == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("no installer started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.ok2.store.is.the.best.provider", install.getData().getAuthority());
        // Without the read grant the installer could not open the content URI the FileProvider
        // hands out.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        File written = new File(updater.getUpdateFilePath());
        // The file lands in the root named by temp_dir_for_updates in setUp.
        assertEquals(Environment.getExternalStorageDirectory().getAbsoluteFile(), written.getParentFile());
        File served = new File(AppApiStandIn.defaultFolder(), "files/update-" + update.hash + ".apk");
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(written.toPath()));
    }

    @Test
    public void aDownloadCancelledDuringAReadEndsQuietly() throws Exception {
        // The server sends a part of the file, then waits until the download is cancelled.
        final CountDownLatch cancelled = new CountDownLatch(1);
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/update.apk", exchange -> {
            // Announces 1 MiB (1048576 bytes) but sends only 300 KiB (307200) at first, so the
            // client is left blocked in a read that cannot finish.
            exchange.sendResponseHeaders(200, 1 << 20);
            OutputStream out = exchange.getResponseBody();
            out.write(new byte[300 * 1024]);
            out.flush();
            try {
                // Waits up to 10 seconds for the cancel, then writes again; the write may fail on
                // the closed connection, and that failure is swallowed below.
                cancelled.await(10, TimeUnit.SECONDS);
                out.write(new byte[4096]);
                out.flush();
            } catch (InterruptedException | IOException e) {
                // the client is gone
            }
            exchange.close();
        });
        server.start();
        final List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Errors RxJava cannot deliver, such as one thrown after disposal, go to this list instead
        // of crashing, and the test expects none.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/update.apk";
            final TestObserver<Object> download = Observable.create(new UpdateDownloader(updater, url,
                    File.createTempFile("update", ".apk").getPath())).subscribeOn(Schedulers.io()).test();
            // Waits for the downloader's first emission, so the dispose below hits a download
            // already under way.
            download.awaitCount(1);
            // The dialog's cancel button disposes the download.
            download.dispose();
            cancelled.countDown();
            // Gives the io thread time for its interrupted read to unwind before checking for
            // undelivered errors.
            Thread.sleep(500);
            assertEquals("[]", undelivered.toString());
        } finally {
            // Resetting restores RxJava's default error handler so this list does not capture
            // errors from other tests.
            RxJavaPlugins.reset();
            server.stop(0);
        }
    }

    private Activity openList() {
        // Opened without EXTRA_CHECK_NOW, so the list shows only rows already stored; idling
        // delivers work the activity posted while starting.
        Activity activity = Robolectric.buildActivity(UpdatesInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}

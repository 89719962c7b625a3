package com.telvovia.stbemu.gui.activities.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.Dependencies;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBRemoteControlDao;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteKey;
import com.telvovia.stbemu.injection.AppComponent;
import com.telvovia.stbemu.storage.EntityStore;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Backup and restore through SaveRestoreSettingsActivity: "Save settings" writes
 * stbemu.backup-DATE.zip with the two profiles, and "Restore settings" on an empty database reads
 * both back (with the remote control and the settings row). App.onCreate needs the whole app, so the
 * plain Application is the context, the store is made by hand as App makes it (new
 * Dependencies(app)), and the component's inject calls hand it on through the fragments' injectors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupRestoreTest {

    private EntityStore store;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front, so the fragments never stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The state must read as mounted, or external storage counts as unavailable. The root may
        // not exist in the test sandbox, so it is made.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        assertTrue(root.isDirectory() || root.mkdirs());
        // Only the two inject calls do anything. The suppliers read the store field when they run,
        // not when setUp runs, so they see the store each test assigns later.
        ComponentHolder.component = (AppComponent) Proxy.newProxyInstance(
                AppComponent.class.getClassLoader(), new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("inject") && args[0] instanceof SaveSettingsFragment) {
                        SaveSettingsFragment_MembersInjector.create(() -> store)
                                .injectMembers((SaveSettingsFragment) args[0]);
                    } else if (method.getName().equals("inject") && args[0] instanceof RestoreSettingsFragment) {
                        // No SettingsManager: it would add its default profile to the empty database.
                        RestoreSettingsFragmentInjector.create(() -> null, () -> store)
                                .injectMembers((RestoreSettingsFragment) args[0]);
                    }
                    // Every other method gets null. A component method with a primitive return
                    // type would throw here.
                    return null;
                });
    }

    @After
    public void tearDown() {
        // Cleared so this proxy, and the store it reaches, does not carry over into other tests.
        ComponentHolder.component = null;
    }

    @Test
    public void backupOfTwoProfilesRestoresBothIntoAnEmptyDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Deleted first so rows left by an earlier run don't add to the two profiles.
        app.deleteDatabase(Dependencies.DATABASE_NAME);
        store = new Dependencies(app);
        store.insert(profile("11111111-0000-4000-8000-000000000001", "Home", "http://127.0.0.1:8080/c/"));
        store.insert(profile("11111111-0000-4000-8000-000000000002", "Office", "http://127.0.0.1:8081/c/"));
        RemoteControl remote = new RemoteControl(null, "Remote 1", "descriptor-1");
        store.insert(remote);
        // The keys refer to remote.id, so the remote is inserted before them.
        store.insert(new RemoteKey(null, 19, "BTN_UP", false, false, remote.id));
        store.insert(new RemoteKey(null, 20, "BTN_DOWN", true, false, remote.id));
        DBSettings settings = new DBSettings();
        // Fixed id 1 so the restored row can be looked up by that id at the end.
        settings.id = 1L;
        settings.app_language = "de";
        store.insert(settings);

        SaveRestoreSettingsActivity saving =
                Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup().get();
        saving.findViewById(R.id.btn_save_settings).performClick();
        // Idling runs the work the click posted, so the backup file exists before it is listed.
        shadowOf(Looper.getMainLooper()).idle();

        File[] backups = RestoreSettingsFragment.listBackups(
                new File(SaveRestoreSettingsActivity.getStorageDirectory()));
        assertEquals(1, backups.length);
        assertTrue(backups[0].getName().startsWith("stbemu.backup-"));
        // Three entries, one of them profiles.json. The other two names are not checked.
        assertEquals(3, entryNames(backups[0]).size());
        assertTrue(entryNames(backups[0]).contains("profiles.json"));

        // The database is closed before deletion and a fresh store opened on an empty file. The
        // empty-profile check proves the restore starts from nothing.
        store.getDatabase().close();
        app.deleteDatabase(Dependencies.DATABASE_NAME);
        store = new Dependencies(app);
        assertTrue(store.listAll(Profile.class).isEmpty());

        SaveRestoreSettingsActivity restoring =
                Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup().get();
        restoring.findViewById(R.id.btn_restore_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser lists the one backup by its file name.
        assertEquals(1, chooser.getListView().getAdapter().getCount());
        assertEquals(backups[0].getName(), chooser.getListView().getAdapter().getItem(0));
        // Position 0 picks that backup. No row view is needed for the click.
        chooser.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        List<Profile> profiles = store.listAll(Profile.class);
        assertEquals(2, profiles.size());
        // Profiles are expected back in the order they were saved, with uuid and portal URL kept.
        assertEquals("Home", profiles.get(0).name);
        assertEquals("11111111-0000-4000-8000-000000000001", profiles.get(0).uuid);
        assertEquals("http://127.0.0.1:8080/c/", profiles.get(0).portal_url);
        assertEquals("Office", profiles.get(1).name);
        assertEquals("http://127.0.0.1:8081/c/", profiles.get(1).portal_url);

        RemoteControl restoredRemote = store.findFirstWhere(RemoteControl.class,
                DBRemoteControlDao.Properties.Name.a("Remote 1"));
        assertNotNull(restoredRemote);
        List<RemoteKey> keys = restoredRemote.getDbKeys();
        assertEquals(2, keys.size());
        assertEquals("BTN_UP", keys.get(0).action);
        // The second key was saved with the long-press flag set, and the flag must survive the
        // round trip.
        assertEquals(Boolean.TRUE, keys.get(1).is_long_press);

        assertEquals("de", store.findById(DBSettings.class, 1L).app_language);
    }

    @Test
    public void aFileThatIsNotABackupIsReportedAsNotRestored() throws Exception {
        // The store is set because the injector's supplier reads this field. The database is not
        // cleared, since only the error dialog is checked.
        store = new Dependencies(RuntimeEnvironment.getApplication());
        // The file has the backup name and the .zip ending but holds plain text, so the restore
        // must fail on its content.
        File notABackup = new File(SaveRestoreSettingsActivity.getStorageDirectory(), "stbemu.backup-text.zip");
        Files.write(notABackup.toPath(), "plain text".getBytes());

        SaveRestoreSettingsActivity restoring =
                Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup().get();
        restoring.findViewById(R.id.btn_restore_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The message is restore_error_message formatted with the file's absolute path.
        assertEquals(restoring.getString(R.string.restore_error_message, notABackup.getAbsolutePath()),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private static Profile profile(String uuid, String name, String portalUrl) {
        Profile profile = new Profile();
        profile.uuid = uuid;
        profile.name = name;
        profile.portal_url = portalUrl;
        return profile;
    }

    /**
     * Lists entry names in archive order. Contents are not read.
     */
    private static List<String> entryNames(File zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                names.add(entry.getName());
            }
        }
        return names;
    }
}

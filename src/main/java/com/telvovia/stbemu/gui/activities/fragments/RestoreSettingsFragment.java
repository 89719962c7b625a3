package com.telvovia.stbemu.gui.activities.fragments;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.a.b.d_2;
import com.google.a.g_2;
import com.google.gson.Gson;
import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBProfileDao;
import com.telvovia.stbemu.database.DBRcKeyDao;
import com.telvovia.stbemu.database.DBRemoteControlDao;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteKey;
import com.telvovia.stbemu.gui.activities.ProfilesContainer;
import com.telvovia.stbemu.gui.activities.RemoteControlContainer;
import com.telvovia.stbemu.gui.activities.RemoteControlsContainer;
import com.telvovia.stbemu.gui.activities.SettingsContainer;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

/**
 * Fragment holding the button that restores a backup written by SaveSettingsFragment: it lists the
 * stbemu.backup-*.zip files of the backup directory, newest first, and reads the chosen one back
 * into the database (settings row, profiles matched by uuid, remote controls matched by name with
 * their keys replaced), in one transaction.
 */
public final class RestoreSettingsFragment extends Fragment {

    /**
     * listBackups matches this prefix plus a .zip suffix; a backup renamed without either no
     * longer appears in the chooser.
     */
    static final String BACKUP_PREFIX = "stbemu.backup-";

    SettingsManager settingsManager;

    protected EntityStore mDataManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any click can start a restore, since restoring uses
        // mDataManager.
        ComponentHolder.component.inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_restore_settings, container, false);
        Button restoreButton = (Button) v.findViewById(R.id.btn_restore_settings);
        restoreButton.setOnClickListener(view -> chooseBackup());
        return v;
    }

    /**
     * The backups in the directory, newest first.
     */
    static File[] listBackups(File directory) {
        File[] files = directory.listFiles((dir, name) ->
                name.startsWith(BACKUP_PREFIX) && name.endsWith(".zip"));
        // listFiles returns null when the path is not a directory or cannot be read; that counts
        // as no backups.
        if (files == null) {
            return new File[0];
        }
        // Descending by modification time, e.g. times 300, 100, 200 sort as 300, 200, 100.
        Arrays.sort(files, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        return files;
    }

    /**
     * Asks which backup to restore and restores it; tells when there is none.
     */
    final void chooseBackup() {
        final Context context = getContext();
        final File directory = new File(SaveRestoreSettingsActivity.getStorageDirectory());
        final File[] backups = listBackups(directory);
        if (backups.length == 0) {
            DeviceUtils.showMessage(context, context.getString(R.string.info_title),
                    context.getString(R.string.restore_no_backups_message, directory.getAbsolutePath()),
                    true);
            return;
        }
        // names[i] is the name of backups[i], so the dialog's which index selects the matching
        // file.
        String[] names = new String[backups.length];
        for (int i = 0; i < backups.length; i++) {
            names[i] = backups[i].getName();
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.restore_choose_backup_title)
                .setItems(names, (dialog, which) -> {
                    String path = backups[which].getAbsolutePath();
                    boolean restored = restoreBackupFile(path);
                    DeviceUtils.showMessage(context,
                            context.getString(restored ? R.string.info_title : R.string.msg_error),
                            context.getString(restored
                                    ? R.string.restore_done_message
                                    : R.string.restore_error_message, path),
                            false);
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    /**
     * Restores a backup file.
     * @param filename full path to the backup file.
     * @return <code>true</code> if succeed, <code>false</code> otherwise.
     */
    boolean restoreBackupFile(final String filename) {
        final Map<String, String> entries;
        try {
            // A missing or unreadable file is logged and reported as a failed restore, leaving the
            // database unchanged.
            entries = readEntries(filename);
        } catch (IOException e) {
            Timber.w(e);
            return false;
        }
        Timber.d("Backup %s holds %s", filename, entries.keySet());
        // a file with none of the backup's entries (not a zip, or another zip) is not a backup
        if (Collections.disjoint(entries.keySet(),
                Arrays.asList("settings.json", "profiles.json", "remote_controls.json"))) {
            return false;
        }

        // the same gson as the backup's: only exposed fields
        final g_2 gsonBuilder = new g_2();
        final d_2 excluder = gsonBuilder.a.a();
        excluder.e = true;
        gsonBuilder.a = excluder;
        final Gson gson = gsonBuilder.a();

        final SQLiteDatabase database = mDataManager.getDatabase();
        // All three parts share this transaction: any RuntimeException, including a Gson parse
        // error, undoes the parts already written.
        database.beginTransaction();
        try {
            // Profiles, then remote controls, then settings; an entry missing from the zip leaves
            // that part as stored.
            if (entries.containsKey("profiles.json")) {
                restoreProfiles(gson.fromJson(entries.get("profiles.json"), ProfilesContainer.class));
            }
            if (entries.containsKey("remote_controls.json")) {
                restoreRemoteControls(
                        gson.fromJson(entries.get("remote_controls.json"), RemoteControlsContainer.class));
            }
            if (entries.containsKey("settings.json")) {
                restoreSettings(gson.fromJson(entries.get("settings.json"), SettingsContainer.class));
            }
            database.setTransactionSuccessful();
        } catch (RuntimeException e) {
            Timber.w(e);
            // The finally block still ends the transaction, without the success mark, so nothing
            // is committed.
            return false;
        } finally {
            database.endTransaction();
            // cached entities may hold rows of the rolled back or replaced data
            mDataManager.clearSession();
        }

        if (settingsManager != null) {
            SettingsManager.prepare();
        }
        return true;
    }

    /**
     * The JSON text of each entry of the zip, by entry name.
     */
    private static Map<String, String> readEntries(final String filename) throws IOException {
        final Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(filename)))) {
            ZipEntry entry;
            final byte[] buffer = new byte[2048];
            while ((entry = zip.getNextEntry()) != null) {
                // Each entry is read whole into memory; zip.read returns -1 at the end of the
                // current entry, not of the file.
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                int count;
                while ((count = zip.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                // A repeated entry name overwrites the earlier text, so the last entry of that
                // name wins.
                entries.put(entry.getName(), new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        }
        return entries;
    }

    /**
     * Each profile replaces the stored one with the same uuid, or is added.
     */
    private void restoreProfiles(final ProfilesContainer container) {
        if (container == null || container.profiles == null) {
            return;
        }
        for (Profile profile : container.profiles) {
            // A profile without a uuid never matches and is always saved with a null id.
            Profile current = profile.uuid == null ? null
                    : mDataManager.findFirstWhere(Profile.class, DBProfileDao.Properties.uuid.a(profile.uuid));
            // The backup's own id is never kept: a match reuses the stored row's id, no match
            // leaves it null.
            profile.id = current != null ? current.id : null;
            mDataManager.save(profile);
            Timber.d("Restored profile %s (%s) as %d", profile.name, profile.uuid, profile.id);
        }
    }

    /**
     * Each remote control is matched by name (or added); its keys are replaced by the backup's.
     */
    private void restoreRemoteControls(final RemoteControlsContainer container) {
        if (container == null || container.remoteControls == null) {
            return;
        }
        for (RemoteControlContainer item : container.remoteControls) {
            // A nameless remote control is skipped with all its keys, since the name is the only
            // match key.
            if (item.name == null) {
                continue;
            }
            RemoteControl remoteControl = mDataManager.findFirstWhere(RemoteControl.class,
                    DBRemoteControlDao.Properties.Name.a(item.name));
            if (remoteControl == null) {
                remoteControl = new RemoteControl(null, item.name, null);
                mDataManager.insert(remoteControl);
            }
            // Old keys go first, so the remote ends with exactly the backup's keys; a null keys
            // list leaves it with none.
            for (RemoteKey old : mDataManager.findWhere(RemoteKey.class,
                    DBRcKeyDao.Properties.RemoteControlId.a(remoteControl.id))) {
                mDataManager.deleteById(RemoteKey.class, old.id);
            }
            if (item.keys != null) {
                for (RemoteKey key : item.keys) {
                    // The backup's ids are dropped: id becomes null and remoteControlId points to
                    // the local remote's id.
                    key.id = null;
                    key.remoteControlId = remoteControl.id;
                    mDataManager.insert(key);
                }
            }
            Timber.d("Restored remote control %s", item.name);
        }
    }

    /**
     * The backup's settings become the settings row (id 1).
     */
    private void restoreSettings(final SettingsContainer container) {
        if (container == null || container.settings == null) {
            return;
        }
        final DBSettings settings = container.settings;
        // Forcing id 1 targets the single settings row whatever id the backup held.
        settings.id = Long.valueOf(1);
        mDataManager.save(settings);
    }
}

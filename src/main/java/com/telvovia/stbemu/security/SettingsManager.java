package com.telvovia.stbemu.security;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.Dependencies;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.DBUpdateSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.player.ui.Playlist;
import com.telvovia.stbemu.storage.EntityStore;

import java.util.List;
import java.util.UUID;

/**
 * The settings singleton: the settings row (id 1), the current profile it names and the update
 * settings row, read from and written to the app's store.
 */
public class SettingsManager {

    private static SettingsManager instance;

    public DBSettings settings;
    /** The same row as settings, read for the app language. */
    public DBSettings config;
    public Playlist currentProfile;

    private final EntityStore store;

    public SettingsManager(App app, Dependencies dependencies) {
        this.store = (EntityStore) dependencies;
        // The last manager constructed becomes the one the static methods use. Before that,
        // getInstance returns null and prepare and getUpdateSettings throw.
        instance = this;
        load();
    }

    public static SettingsManager getInstance() {
        return instance;
    }

    /**
     * Reads the settings row and the current profile again, so a caller sees what other screens
     * saved.
     */
    public static void prepare() {
        instance.load();
    }

    private void load() {
        DBSettings row = store.findById(DBSettings.class, 1L);
        if (row == null) {
            // First start: the defaults the migrations give the columns they add, off or empty
            // elsewhere.
            row = new DBSettings(1L, 0, 0, "", true, null, false, false, false, false, 0, "default", false,
                    false, 0, "", 3000, "", false, "", "", false, false, false, true, 20480, false, 0,
                    0, "default", "eng:rus:ukr", "eng", true, 0, true, false, true, true, "", 0, -1,
                    2000000, 4096, "", "ijkplayer", false, 0, true, false, "", false);
            store.insert(row);
        }
        settings = row;
        config = row;
        // A profile_id naming a deleted profile falls back like a null one: the first listed
        // profile, or a new one when none exist. The row is then saved with that id.
        Profile profile = row.profile_id == null ? null : store.findById(Profile.class, row.profile_id);
        if (profile == null) {
            List<Profile> profiles = store.listAll(Profile.class);
            if (profiles.isEmpty()) {
                profile = new Profile();
                profile.uuid = UUID.randomUUID().toString();
                profile.name = App.getAppResources().getString(R.string.new_profile_name, 1);
                profile.use_http_proxy = false;
                profile.media_player_per_channel = false;
                // The player registry's default player.
                profile.media_player = "exo";
                store.insert(profile);
            } else {
                profile = profiles.get(0);
            }
            row.profile_id = profile.id;
            store.update(row);
        }
        currentProfile = profile;
    }

    public static DBUpdateSettings getUpdateSettings() {
        // The row is created on first read with only its id set, so later calls return the stored
        // row.
        DBUpdateSettings row = instance.store.findById(DBUpdateSettings.class, 1L);
        if (row == null) {
            row = new DBUpdateSettings();
            row.id = 1L;
            instance.store.insert(row);
        }
        return row;
    }

    /** Makes the profile with this id the current one and saves the choice. */
    public void selectProfile(Long id) {
        settings.profile_id = id;
        store.update(settings);
        // load reads the profile by the saved id. An id with no profile makes the fallback current
        // and overwrites profile_id.
        load();
    }

    /** Deletes the profile; when it was the current one, another one becomes current. */
    public void deleteProfile(Long id) {
        store.deleteById(Profile.class, id);
        // The reload picks the fallback when the deleted profile was current, since its id no
        // longer finds a row.
        load();
    }
}

package com.telvovia.stbemu.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telvovia.stbemu.Dependencies;
import com.telvovia.stbemu.storage.EntityStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's store, made as App makes it (new Dependencies(app)), creates a fresh database at schema
 * version 17, and a profile with its channels and the settings row come back from it as saved.
 * App.onCreate needs the whole app, so the plain Application is the context here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntityStoreTest {

    @Test
    public void savesAndReadsBackAProfileWithChannelsAndTheSettingsRow() {
        Application app = RuntimeEnvironment.getApplication();
        // Deleting the file first makes the store create the schema anew, so the version checks
        // see a fresh creation and not a database left by an earlier run.
        app.deleteDatabase(Dependencies.DATABASE_NAME);
        EntityStore store = new Dependencies(app);
        // Both the constant and the literal are checked, so changing SCHEMA_VERSION fails here
        // until the 17 below is changed with it.
        assertEquals(DaoMaster.SCHEMA_VERSION, store.getDatabase().getVersion());
        assertEquals(17, store.getDatabase().getVersion());

        Profile profile = new Profile();
        profile.uuid = "3f1c2a9e-0000-4000-8000-000000000001";
        profile.name = "Home";
        profile.portal_url = "http://127.0.0.1:8080/c/";
        profile.media_player_per_channel = true;
        profile.setPlayerId("ijk");
        Long profileId = store.insert(profile);
        assertNotNull(profileId);

        // One channel through the store, one through the entity's own save.
        store.insert(new ProfileChannel(null, 1, "exo", 101, profileId));
        new ProfileChannel(null, 2, "internal", 102, profileId).save();

        DBSettings settings = new DBSettings();
        // The row is looked up by id 1 below, so the id is set by hand.
        settings.id = 1L;
        settings.profile_id = profileId;
        settings.app_language = "en";
        settings.firstStart = false;
        settings.pip_mode_on_pause = true;
        settings.network_cache_size = 20480;
        settings.save();

        // Forget the loaded objects, so everything below is read from the file.
        store.clearSession();

        Profile loaded = store.findById(Profile.class, profileId);
        assertNotSame(profile, loaded);
        assertEquals("Home", loaded.getName());
        assertEquals("http://127.0.0.1:8080/c/", loaded.getPortalUrl());
        assertEquals("ijk", loaded.getDefaultPlayerId());
        assertTrue(loaded.isChannelBased());
        // created_by_user is never set here, so it reads back as false.
        assertFalse(loaded.created_by_user);
        List<ProfileChannel> channels = loaded.getChannels();
        // The channel saved through the store is expected at index 0 and the one saved by the
        // entity at index 1.
        assertEquals(2, channels.size());
        assertEquals("exo", channels.get(0).getPlayerId());
        assertEquals(Integer.valueOf(1), channels.get(0).getNumber());
        assertEquals(Integer.valueOf(101), channels.get(0).getName());
        assertEquals("internal", channels.get(1).getPlayerId());

        DBSettings row = store.findById(DBSettings.class, 1L);
        assertEquals(profileId, row.profile_id);
        assertEquals("en", row.app_language);
        assertEquals(Boolean.FALSE, row.firstStart);
        assertEquals(Boolean.TRUE, row.pip_mode_on_pause);
        assertEquals(Integer.valueOf(20480), row.network_cache_size);
        // rc_password is never set, so it must come back null.
        assertNull(row.rc_password);

        // A change saved through the entity, found again by a query on its name.
        loaded.setPlayerId("exo");
        loaded.update();
        // Clearing again makes the query read the updated row from the file, not the object
        // already in memory.
        store.clearSession();
        Profile found = store.findFirstWhere(Profile.class, DBProfileDao.Properties.name.eq("Home"));
        assertEquals(profileId, found.getId());
        assertEquals("exo", found.getPlayerId());
        // A name no profile has gives null, not an exception.
        assertNull(store.findFirstWhere(Profile.class, DBProfileDao.Properties.name.eq("Office")));
    }
}

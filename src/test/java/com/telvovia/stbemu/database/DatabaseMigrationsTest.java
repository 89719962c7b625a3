package com.telvovia.stbemu.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.telvovia.stbemu.Dependencies;
import com.telvovia.stbemu.storage.EntityStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A database file of schema version 1 (written here with that version's SQL) is upgraded to 17 by
 * update.DatabaseMigrations when the app's store opens it: every step 2..17 runs, the old rows
 * survive, and the entities read and write through the version 17 DAOs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseMigrationsTest {

    @Test
    public void upgradesAVersion1FileToVersion17() {
        Application app = RuntimeEnvironment.getApplication();
        app.deleteDatabase(Dependencies.DATABASE_NAME);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(Dependencies.DATABASE_NAME), null);
        old.execSQL("CREATE TABLE \"profiles\" (\"_id\" INTEGER PRIMARY KEY ,\"UUID\" TEXT,\"NAME\" TEXT,"
                + "\"STB_MODEL\" TEXT,\"PORTAL_URL\" TEXT,\"IS_INTERNAL_PORTAL\" INTEGER,\"INTERNAL_PORTAL_URL\" TEXT,"
                + "\"DISPLAY_RESOLUTION\" TEXT,\"VIDEO_RESOLUTION\" TEXT,\"MAC_ADDRESS\" TEXT,\"SERIAL_NUMBER\" TEXT,"
                + "\"IP_ADDRESS\" TEXT,\"USER_AGENT\" TEXT,\"LANGUAGE\" TEXT,\"DEVICE_ID\" TEXT,"
                + "\"USE_MAC_BASED_DEVICE_ID\" INTEGER,\"DEVICE_ID_SEED\" TEXT,\"SEND_DEVICE_ID\" INTEGER,\"TIMEZONE\" TEXT,"
                + "\"FIRMWARE_PLAYER_ENGINE_VER\" TEXT,\"FIRMWARE_JS_API_VER\" TEXT,\"FIRMWARE_STB_API_VER\" TEXT,"
                + "\"IMAGE_VERSION\" TEXT,\"IMAGE_DESCRIPTION\" TEXT,\"IMAGE_DATE\" TEXT,\"HARDWARE_VENDOR\" TEXT,"
                + "\"HARDWARE_VERSION\" TEXT,\"UDPXY_ENABLED\" INTEGER,\"UDPXY_URL\" TEXT,\"OVERWRITE_STREAM_PROTOCOL\" TEXT,"
                + "\"USE_HTTP_PROXY\" INTEGER,\"PROXY_HOST\" TEXT,\"PROXY_PORT\" INTEGER,\"WEB_PROXY_ENABLED\" INTEGER,"
                + "\"WEB_PROXY_CONN_NAME\" TEXT,\"LIMIT_MAX_CONNECTIONS\" INTEGER,\"GENERIC_CONNECTIONS_LIMIT\" INTEGER,"
                + "\"AJAX_CONNECTIONS_LIMIT\" INTEGER,\"USE_ALTERNATIVE_WEB_VIEW_SCALE_METHOD\" INTEGER,"
                + "\"ALLOW_EMULATOR_UA_DETECTION\" INTEGER,\"FIX_BACKGROUND_COLOR\" INTEGER,\"FIX_LOCAL_FILE_SCHEME\" INTEGER,"
                + "\"FIX_AJAX\" INTEGER,\"USE_CUSTOM_USER_AGENT\" INTEGER,\"CUSTOM_USER_AGENT\" TEXT,"
                + "\"EXTERNAL_PLAYER_SEND_KEY_EVENT\" INTEGER,\"EXTERNAL_PLAYER_SEND_BACK_KEY_EVENT\" INTEGER,"
                + "\"EXTERNAL_PLAYER_SEND_EXIT_KEY_EVENT\" INTEGER,\"EXTERNAL_PLAYER_SEND_OK_KEY_EVENT\" INTEGER,"
                + "\"NTP_SERVER\" TEXT,\"LANG_SUBTITLES\" INTEGER,\"SUBTITLES_ON\" INTEGER,\"LANG_AUDIOTRACKS\" INTEGER,"
                + "\"PLAYLIST_CHARSET\" TEXT,\"FRONT_PANEL\" INTEGER,\"TIMESHIFT_ENABLED\" INTEGER,\"TIMESHIFT_PATH\" TEXT,"
                + "\"WEATHER_PLACE\" TEXT,\"STB_INTERNAL_CONFIG\" TEXT,\"VIDEO_RESUME_TIME\" INTEGER,\"TASKS_DATA\" TEXT);");
        old.execSQL("CREATE TABLE \"settings\" (\"_id\" INTEGER PRIMARY KEY ,\"APP_VERSION_CODE\" INTEGER,"
                + "\"APP_PREV_VERSION_CODE\" INTEGER,\"APP_MOD_VERSION\" TEXT,\"FIRST_START\" INTEGER,\"PROFILE_ID\" INTEGER,"
                + "\"DEBUG_THREADS\" INTEGER,\"DEBUG_STUB\" INTEGER,\"DEBUG_INJECTIONS\" INTEGER,\"DEBUG_RESOURCES\" INTEGER,"
                + "\"VIDEO_MODULE\" TEXT,\"VIDEO_ASPECT_RATIO\" INTEGER,\"APP_LANGUAGE\" TEXT,\"HIDE_NAVIGATION_BAR\" INTEGER,"
                + "\"ALWAYS_SHOW_OVERLAY_BUTTONS\" INTEGER,\"ACTIVITY_HARDWARE_ACCELERATION\" INTEGER,"
                + "\"SCREEN_ORIENTATION\" TEXT,\"CONTROLS_DISPLAY_TIMEOUT\" INTEGER,\"SETTINGS_PASSWORD\" TEXT,"
                + "\"RC_ENABLED\" INTEGER,\"RC_DEVICE_NAME\" TEXT,\"RC_PASSWORD\" TEXT,\"AUTOSTART_ON_BOOT\" INTEGER,"
                + "\"UPNP_ENABLED\" INTEGER,\"PAUSE_MEDIA_IN_BACKGROUND\" INTEGER,\"JAVASCRIPT_SHOW_ALERT\" INTEGER);");
        old.execSQL("CREATE TABLE \"portal_data\" (\"_id\" INTEGER PRIMARY KEY ,\"NAME\" TEXT,\"VALUE\" TEXT,\"PROFILE_ID\" INTEGER);");
        old.execSQL("CREATE TABLE \"remote_controls\" (\"_id\" INTEGER PRIMARY KEY ,\"NAME\" TEXT NOT NULL ,\"DESCRIPTOR\" TEXT);");
        old.execSQL("CREATE TABLE \"rc_keys\" (\"_id\" INTEGER PRIMARY KEY ,\"KEY\" INTEGER,\"ACTION\" TEXT,"
                + "\"IS_LONG_PRESS\" INTEGER,\"IS_DEFAULT\" INTEGER,\"REMOTE_CONTROL_ID\" INTEGER NOT NULL );");
        old.execSQL("CREATE UNIQUE INDEX IDX_rc_keys_KEY_IS_LONG_PRESS ON rc_keys (\"KEY\" ASC,\"IS_LONG_PRESS\" ASC);");
        old.execSQL("INSERT INTO profiles (_id, UUID, NAME, STB_MODEL, PORTAL_URL, IMAGE_VERSION) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {7, "uuid-7", "Old box", "com.telvovia.stbemu.stbapi.mag.mag250.Mag250ApiBase",
                        "http://127.0.0.1:8080/c/", "216"});
        old.execSQL("INSERT INTO settings (_id, PROFILE_ID, VIDEO_MODULE, APP_LANGUAGE) VALUES (?, ?, ?, ?)",
                new Object[] {1, 7, "com.telvovia.stbemu.video.IjkPlayer", "ru"});
        old.execSQL("INSERT INTO portal_data (NAME, VALUE, PROFILE_ID) VALUES (?, ?, ?)", new Object[] {"k", "v", 7});
        old.execSQL("INSERT INTO remote_controls (_id, NAME) VALUES (?, ?)", new Object[] {3, "Remote"});
        old.execSQL("INSERT INTO rc_keys (KEY, ACTION, IS_LONG_PRESS, IS_DEFAULT, REMOTE_CONTROL_ID) VALUES (?, ?, ?, ?, ?)",
                new Object[] {19, "up", 0, 1, 3});
        old.setVersion(1);
        old.close();

        EntityStore store = new Dependencies(app);
        assertEquals(17, store.getDatabase().getVersion());

        // Version 12 renamed the model and the player, 13 and 16 added profile columns.
        Profile profile = store.findById(Profile.class, 7L);
        assertEquals("Old box", profile.name);
        assertEquals("mag-250", profile.stb_model);
        assertEquals("mag-250-0.2.16-234", profile.firmware);
        assertEquals("ijk", profile.getMediaPlayer());
        assertEquals("stalker_input_patch.css", profile.apply_css_patches);
        assertFalse(profile.created_by_user);

        // Versions 2..17 added the settings columns, with their defaults.
        DBSettings settings = store.findById(DBSettings.class, 1L);
        assertEquals("ru", settings.app_language);
        assertEquals(Integer.valueOf(20480), settings.network_cache_size);
        assertEquals("eng:rus:ukr", settings.keyboard_languages);
        assertEquals(Integer.valueOf(2000000), settings.ijk_analyze_duration);
        assertEquals(Boolean.TRUE, settings.recommendations_service_enabled);
        assertEquals(Boolean.FALSE, settings.settings_password_protection);
        assertEquals("", settings.temp_dir_for_updates);
        assertEquals(Boolean.FALSE, settings.pip_mode_on_pause);

        // Version 15 emptied portal_data and added its tag; 12 made profile_channels; 4 the update tables.
        assertEquals(0, store.listAll(DBPortalData.class).size());
        store.insert(new DBPortalData(null, "cookie", "http://127.0.0.1:8080", "[]", 7L));
        store.insert(new ProfileChannel(null, 1, "exo", 5, 7L));
        store.insert(new DBUpdateSettings(1L, true, null, null, false, false, "", ""));
        store.clearSession();
        DBPortalData cookie = store.findFirstWhere(DBPortalData.class, DBPortalDataDao.Properties.profileId.eq(7L),
                DBPortalDataDao.Properties.tag.eq("cookie"));
        assertEquals("[]", cookie.value);
        assertEquals(1, store.findById(Profile.class, 7L).getChannels().size());
        assertNotNull(store.findById(DBUpdateSettings.class, 1L));

        // The remote control and its key survive; version 2 replaced the key index.
        List<RemoteKey> keys = store.findById(RemoteControl.class, 3L).getDbKeys();
        assertEquals(1, keys.size());
        assertEquals("up", keys.get(0).action);
    }
}

package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "settings": the app settings, a single row (id 1). One column per DBSettings field,
 * in the order the fields are declared; the column names are the ones the migrations in
 * update.DatabaseMigrations alter.
*/
public class DBSettingsDao extends org.a.a.a_2<DBSettings, Long> {

    /**
     * createTable and dropTable spell "settings" in their own strings rather than using this
     * constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "settings";

    /**
     * Handed to every entity in c. It may be null; c then leaves the entity without a DAO.
     */
    private DaoSession daoSession;

    
    /**
     * Ordinals 0 to 50 fix both the bind slot (ordinal plus one) and the cursor column;
     * createTable, the binders and the reader must keep this order.
     */
    public static class Properties {
        /**
         * Each entry's last string is the column name createTable declares, and its first number
         * is its position there. Only id is marked true, and it maps to "_id", not "ID".
         */
        public final static org.a.a.f_2 id = new org.a.a.f_2(0, Long.class, "id", true, "_id");
        public final static org.a.a.f_2 appVersionCode = new org.a.a.f_2(1, Integer.class, "app_version_code", false, "APP_VERSION_CODE");
        public final static org.a.a.f_2 appPrevVersionCode = new org.a.a.f_2(2, Integer.class, "app_prev_version_code", false, "APP_PREV_VERSION_CODE");
        public final static org.a.a.f_2 appModVersion = new org.a.a.f_2(3, String.class, "app_mod_version", false, "APP_MOD_VERSION");
        /**
         * The third string follows the entity field the binders read, entity.firstStart, which is
         * why this one alone is camel case.
         */
        public final static org.a.a.f_2 firstStart = new org.a.a.f_2(4, Boolean.class, "firstStart", false, "FIRST_START");
        public final static org.a.a.f_2 profileId = new org.a.a.f_2(5, Long.class, "profile_id", false, "PROFILE_ID");
        public final static org.a.a.f_2 debugThreads = new org.a.a.f_2(6, Boolean.class, "debug_threads", false, "DEBUG_THREADS");
        public final static org.a.a.f_2 debugStub = new org.a.a.f_2(7, Boolean.class, "debug_stub", false, "DEBUG_STUB");
        public final static org.a.a.f_2 debugInjections = new org.a.a.f_2(8, Boolean.class, "debug_injections", false, "DEBUG_INJECTIONS");
        public final static org.a.a.f_2 debugResources = new org.a.a.f_2(9, Boolean.class, "debug_resources", false, "DEBUG_RESOURCES");
        public final static org.a.a.f_2 videoAspectRatio = new org.a.a.f_2(10, Integer.class, "video_aspect_ratio", false, "VIDEO_ASPECT_RATIO");
        public final static org.a.a.f_2 appLanguage = new org.a.a.f_2(11, String.class, "app_language", false, "APP_LANGUAGE");
        public final static org.a.a.f_2 hideNavigationBar = new org.a.a.f_2(12, Boolean.class, "hide_navigation_bar", false, "HIDE_NAVIGATION_BAR");
        public final static org.a.a.f_2 alwaysShowOverlayButtons = new org.a.a.f_2(13, Boolean.class, "always_show_overlay_buttons", false, "ALWAYS_SHOW_OVERLAY_BUTTONS");
        public final static org.a.a.f_2 activityHardwareAcceleration = new org.a.a.f_2(14, Integer.class, "activity_hardware_acceleration", false, "ACTIVITY_HARDWARE_ACCELERATION");
        public final static org.a.a.f_2 screenOrientation = new org.a.a.f_2(15, String.class, "screen_orientation", false, "SCREEN_ORIENTATION");
        public final static org.a.a.f_2 controlsDisplayTimeout = new org.a.a.f_2(16, Integer.class, "controls_display_timeout", false, "CONTROLS_DISPLAY_TIMEOUT");
        public final static org.a.a.f_2 settingsPassword = new org.a.a.f_2(17, String.class, "settings_password", false, "SETTINGS_PASSWORD");
        public final static org.a.a.f_2 rcEnabled = new org.a.a.f_2(18, Boolean.class, "rc_enabled", false, "RC_ENABLED");
        public final static org.a.a.f_2 rcDeviceName = new org.a.a.f_2(19, String.class, "rc_device_name", false, "RC_DEVICE_NAME");
        public final static org.a.a.f_2 rcPassword = new org.a.a.f_2(20, String.class, "rc_password", false, "RC_PASSWORD");
        public final static org.a.a.f_2 autostartOnBoot = new org.a.a.f_2(21, Boolean.class, "autostart_on_boot", false, "AUTOSTART_ON_BOOT");
        public final static org.a.a.f_2 upnpEnabled = new org.a.a.f_2(22, Boolean.class, "upnp_enabled", false, "UPNP_ENABLED");
        public final static org.a.a.f_2 pauseMediaInBackground = new org.a.a.f_2(23, Boolean.class, "pause_media_in_background", false, "PAUSE_MEDIA_IN_BACKGROUND");
        public final static org.a.a.f_2 networkEnableCache = new org.a.a.f_2(24, Boolean.class, "network_enable_cache", false, "NETWORK_ENABLE_CACHE");
        public final static org.a.a.f_2 networkCacheSize = new org.a.a.f_2(25, Integer.class, "network_cache_size", false, "NETWORK_CACHE_SIZE");
        public final static org.a.a.f_2 javascriptShowAlert = new org.a.a.f_2(26, Boolean.class, "javascript_show_alert", false, "JAVASCRIPT_SHOW_ALERT");
        public final static org.a.a.f_2 softKeyboardIm = new org.a.a.f_2(27, Integer.class, "soft_keyboard_im", false, "SOFT_KEYBOARD_IM");
        public final static org.a.a.f_2 keyboardType = new org.a.a.f_2(28, Integer.class, "keyboard_type", false, "KEYBOARD_TYPE");
        public final static org.a.a.f_2 keyboardPos = new org.a.a.f_2(29, String.class, "keyboard_pos", false, "KEYBOARD_POS");
        public final static org.a.a.f_2 keyboardLanguages = new org.a.a.f_2(30, String.class, "keyboard_languages", false, "KEYBOARD_LANGUAGES");
        public final static org.a.a.f_2 keyboardActiveLanguage = new org.a.a.f_2(31, String.class, "keyboard_active_language", false, "KEYBOARD_ACTIVE_LANGUAGE");
        public final static org.a.a.f_2 keyboardShowFocus = new org.a.a.f_2(32, Boolean.class, "keyboard_show_focus", false, "KEYBOARD_SHOW_FOCUS");
        public final static org.a.a.f_2 keyboardSize = new org.a.a.f_2(33, Integer.class, "keyboard_size", false, "KEYBOARD_SIZE");
        public final static org.a.a.f_2 ijkUseMediacodec = new org.a.a.f_2(34, Boolean.class, "ijk_use_mediacodec", false, "IJK_USE_MEDIACODEC");
        public final static org.a.a.f_2 ijkMediacodecAutoRotate = new org.a.a.f_2(35, Boolean.class, "ijk_mediacodec_auto_rotate", false, "IJK_MEDIACODEC_AUTO_ROTATE");
        public final static org.a.a.f_2 ijkFrameDrop = new org.a.a.f_2(36, Boolean.class, "ijk_frame_drop", false, "IJK_FRAME_DROP");
        public final static org.a.a.f_2 ijkOpenslesEnabled = new org.a.a.f_2(37, Boolean.class, "ijk_opensles_enabled", false, "IJK_OPENSLES_ENABLED");
        public final static org.a.a.f_2 ijkPixelFormat = new org.a.a.f_2(38, String.class, "ijk_pixel_format", false, "IJK_PIXEL_FORMAT");
        public final static org.a.a.f_2 ijkMaxFps = new org.a.a.f_2(39, Integer.class, "ijk_max_fps", false, "IJK_MAX_FPS");
        public final static org.a.a.f_2 ijkSafeMode = new org.a.a.f_2(40, Integer.class, "ijk_safe_mode", false, "IJK_SAFE_MODE");
        public final static org.a.a.f_2 ijkAnalyzeDuration = new org.a.a.f_2(41, Integer.class, "ijk_analyze_duration", false, "IJK_ANALYZE_DURATION");
        public final static org.a.a.f_2 ijkProbeSize = new org.a.a.f_2(42, Integer.class, "ijk_probe_size", false, "IJK_PROBE_SIZE");
        public final static org.a.a.f_2 ijkFflags = new org.a.a.f_2(43, String.class, "ijk_fflags", false, "IJK_FFLAGS");
        public final static org.a.a.f_2 ijkUserAgent = new org.a.a.f_2(44, String.class, "ijk_user_agent", false, "IJK_USER_AGENT");
        public final static org.a.a.f_2 ijkInfBuffer = new org.a.a.f_2(45, Boolean.class, "ijk_inf_buffer", false, "IJK_INF_BUFFER");
        public final static org.a.a.f_2 browserScalingMethod = new org.a.a.f_2(46, Integer.class, "browser_scaling_method", false, "BROWSER_SCALING_METHOD");
        public final static org.a.a.f_2 recommendationsServiceEnabled = new org.a.a.f_2(47, Boolean.class, "recommendations_service_enabled", false, "RECOMMENDATIONS_SERVICE_ENABLED");
        public final static org.a.a.f_2 settingsPasswordProtection = new org.a.a.f_2(48, Boolean.class, "settings_password_protection", false, "SETTINGS_PASSWORD_PROTECTION");
        public final static org.a.a.f_2 tempDirForUpdates = new org.a.a.f_2(49, String.class, "temp_dir_for_updates", false, "TEMP_DIR_FOR_UPDATES");
        /**
         * A new column takes ordinal 51 and bind slot 52. It must be appended in createTable, in
         * both binders, in the reader and in the DBSettings constructor. Existing tables get their
         * columns altered in update.DatabaseMigrations.
         */
        public final static org.a.a.f_2 pipModeOnPause = new org.a.a.f_2(50, Boolean.class, "pip_mode_on_pause", false, "PIP_MODE_ON_PAUSE");
    }


    /**
     * The session is kept so that c can attach it to entities.
     */
    public DBSettingsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }
    

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db) {
        // Without IF NOT EXISTS, this throws if "settings" already exists. "_id" INTEGER PRIMARY
        // KEY is SQLite's rowid, so an insert with slot 1 unbound gets a new id from SQLite. No
        // column is NOT NULL and none has a default, so every nullable entity field round-trips as
        // NULL. Booleans are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + ("") + "\"settings\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APP_VERSION_CODE\" INTEGER," + // 1: appVersionCode
                "\"APP_PREV_VERSION_CODE\" INTEGER," + // 2: appPrevVersionCode
                "\"APP_MOD_VERSION\" TEXT," + // 3: appModVersion
                "\"FIRST_START\" INTEGER," + // 4: firstStart
                "\"PROFILE_ID\" INTEGER," + // 5: profileId
                "\"DEBUG_THREADS\" INTEGER," + // 6: debugThreads
                "\"DEBUG_STUB\" INTEGER," + // 7: debugStub
                "\"DEBUG_INJECTIONS\" INTEGER," + // 8: debugInjections
                "\"DEBUG_RESOURCES\" INTEGER," + // 9: debugResources
                "\"VIDEO_ASPECT_RATIO\" INTEGER," + // 10: videoAspectRatio
                "\"APP_LANGUAGE\" TEXT," + // 11: appLanguage
                "\"HIDE_NAVIGATION_BAR\" INTEGER," + // 12: hideNavigationBar
                "\"ALWAYS_SHOW_OVERLAY_BUTTONS\" INTEGER," + // 13: alwaysShowOverlayButtons
                "\"ACTIVITY_HARDWARE_ACCELERATION\" INTEGER," + // 14: activityHardwareAcceleration
                "\"SCREEN_ORIENTATION\" TEXT," + // 15: screenOrientation
                "\"CONTROLS_DISPLAY_TIMEOUT\" INTEGER," + // 16: controlsDisplayTimeout
                "\"SETTINGS_PASSWORD\" TEXT," + // 17: settingsPassword
                "\"RC_ENABLED\" INTEGER," + // 18: rcEnabled
                "\"RC_DEVICE_NAME\" TEXT," + // 19: rcDeviceName
                "\"RC_PASSWORD\" TEXT," + // 20: rcPassword
                "\"AUTOSTART_ON_BOOT\" INTEGER," + // 21: autostartOnBoot
                "\"UPNP_ENABLED\" INTEGER," + // 22: upnpEnabled
                "\"PAUSE_MEDIA_IN_BACKGROUND\" INTEGER," + // 23: pauseMediaInBackground
                "\"NETWORK_ENABLE_CACHE\" INTEGER," + // 24: networkEnableCache
                "\"NETWORK_CACHE_SIZE\" INTEGER," + // 25: networkCacheSize
                "\"JAVASCRIPT_SHOW_ALERT\" INTEGER," + // 26: javascriptShowAlert
                "\"SOFT_KEYBOARD_IM\" INTEGER," + // 27: softKeyboardIm
                "\"KEYBOARD_TYPE\" INTEGER," + // 28: keyboardType
                "\"KEYBOARD_POS\" TEXT," + // 29: keyboardPos
                "\"KEYBOARD_LANGUAGES\" TEXT," + // 30: keyboardLanguages
                "\"KEYBOARD_ACTIVE_LANGUAGE\" TEXT," + // 31: keyboardActiveLanguage
                "\"KEYBOARD_SHOW_FOCUS\" INTEGER," + // 32: keyboardShowFocus
                "\"KEYBOARD_SIZE\" INTEGER," + // 33: keyboardSize
                "\"IJK_USE_MEDIACODEC\" INTEGER," + // 34: ijkUseMediacodec
                "\"IJK_MEDIACODEC_AUTO_ROTATE\" INTEGER," + // 35: ijkMediacodecAutoRotate
                "\"IJK_FRAME_DROP\" INTEGER," + // 36: ijkFrameDrop
                "\"IJK_OPENSLES_ENABLED\" INTEGER," + // 37: ijkOpenslesEnabled
                "\"IJK_PIXEL_FORMAT\" TEXT," + // 38: ijkPixelFormat
                "\"IJK_MAX_FPS\" INTEGER," + // 39: ijkMaxFps
                "\"IJK_SAFE_MODE\" INTEGER," + // 40: ijkSafeMode
                "\"IJK_ANALYZE_DURATION\" INTEGER," + // 41: ijkAnalyzeDuration
                "\"IJK_PROBE_SIZE\" INTEGER," + // 42: ijkProbeSize
                "\"IJK_FFLAGS\" TEXT," + // 43: ijkFflags
                "\"IJK_USER_AGENT\" TEXT," + // 44: ijkUserAgent
                "\"IJK_INF_BUFFER\" INTEGER," + // 45: ijkInfBuffer
                "\"BROWSER_SCALING_METHOD\" INTEGER," + // 46: browserScalingMethod
                "\"RECOMMENDATIONS_SERVICE_ENABLED\" INTEGER," + // 47: recommendationsServiceEnabled
                "\"SETTINGS_PASSWORD_PROTECTION\" INTEGER," + // 48: settingsPasswordProtection
                "\"TEMP_DIR_FOR_UPDATES\" TEXT," + // 49: tempDirForUpdates
                "\"PIP_MODE_ON_PAUSE\" INTEGER);"); // 50: pipModeOnPause
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        // IF EXISTS makes this a no-op when the table is missing; when it exists, every stored
        // setting goes with it.
        String sql = "DROP TABLE IF EXISTS \"settings\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        // Any object that is not a DBSettings throws ClassCastException here, before any slot is
        // touched.
        DBSettings entity = (DBSettings) o;
        // Needed because null fields below are skipped rather than bound. On a reused statement, a
        // skipped slot would otherwise keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
 
        // With id null, slot 1 stays NULL and an insert lets SQLite choose the key. With id set,
        // that exact key is written. The statement text decides what happens when a row with that
        // key already exists.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields widen to long unchanged, for example -1 binds as -1L and 1000 as 1000L.
        Integer appVersionCode = entity.app_version_code;
        if (appVersionCode != null) {
            stmt.bindLong(2, appVersionCode);
        }
 
        Integer appPrevVersionCode = entity.app_prev_version_code;
        if (appPrevVersionCode != null) {
            stmt.bindLong(3, appPrevVersionCode);
        }
 
        String appModVersion = entity.app_mod_version;
        if (appModVersion != null) {
            stmt.bindString(4, appModVersion);
        }
 
        // Booleans bind true as 1L and false as 0L. A null field leaves the slot NULL, which the
        // reader turns back into null, not false.
        Boolean firstStart = entity.firstStart;
        if (firstStart != null) {
            stmt.bindLong(5, firstStart ? 1L: 0L);
        }
 
        // profile_id is a Long and binds unchanged, including values above the int range.
        Long profileId = entity.profile_id;
        if (profileId != null) {
            stmt.bindLong(6, profileId);
        }
 
        Boolean debugThreads = entity.debug_threads;
        if (debugThreads != null) {
            stmt.bindLong(7, debugThreads ? 1L: 0L);
        }
 
        Boolean debugStub = entity.debug_stub;
        if (debugStub != null) {
            stmt.bindLong(8, debugStub ? 1L: 0L);
        }
 
        Boolean debugInjections = entity.debug_injections;
        if (debugInjections != null) {
            stmt.bindLong(9, debugInjections ? 1L: 0L);
        }
 
        Boolean debugResources = entity.debug_resources;
        if (debugResources != null) {
            stmt.bindLong(10, debugResources ? 1L: 0L);
        }
 
        Integer videoAspectRatio = entity.video_aspect_ratio;
        if (videoAspectRatio != null) {
            stmt.bindLong(11, videoAspectRatio);
        }
 
        String appLanguage = entity.app_language;
        if (appLanguage != null) {
            stmt.bindString(12, appLanguage);
        }
 
        Boolean hideNavigationBar = entity.hide_navigation_bar;
        if (hideNavigationBar != null) {
            stmt.bindLong(13, hideNavigationBar ? 1L: 0L);
        }
 
        Boolean alwaysShowOverlayButtons = entity.always_show_overlay_buttons;
        if (alwaysShowOverlayButtons != null) {
            stmt.bindLong(14, alwaysShowOverlayButtons ? 1L: 0L);
        }
 
        Integer activityHardwareAcceleration = entity.activity_hardware_acceleration;
        if (activityHardwareAcceleration != null) {
            stmt.bindLong(15, activityHardwareAcceleration);
        }
 
        String screenOrientation = entity.screen_orientation;
        if (screenOrientation != null) {
            stmt.bindString(16, screenOrientation);
        }
 
        Integer controlsDisplayTimeout = entity.controls_display_timeout;
        if (controlsDisplayTimeout != null) {
            stmt.bindLong(17, controlsDisplayTimeout);
        }
 
        // Strings bind exactly as held. An empty string stays an empty string and is not the same
        // as NULL.
        String settingsPassword = entity.settings_password;
        if (settingsPassword != null) {
            stmt.bindString(18, settingsPassword);
        }
 
        Boolean rcEnabled = entity.rc_enabled;
        if (rcEnabled != null) {
            stmt.bindLong(19, rcEnabled ? 1L: 0L);
        }
 
        String rcDeviceName = entity.rc_device_name;
        if (rcDeviceName != null) {
            stmt.bindString(20, rcDeviceName);
        }
 
        String rcPassword = entity.rc_password;
        if (rcPassword != null) {
            stmt.bindString(21, rcPassword);
        }
 
        Boolean autostartOnBoot = entity.autostart_on_boot;
        if (autostartOnBoot != null) {
            stmt.bindLong(22, autostartOnBoot ? 1L: 0L);
        }
 
        Boolean upnpEnabled = entity.upnp_enabled;
        if (upnpEnabled != null) {
            stmt.bindLong(23, upnpEnabled ? 1L: 0L);
        }
 
        Boolean pauseMediaInBackground = entity.pause_media_in_background;
        if (pauseMediaInBackground != null) {
            stmt.bindLong(24, pauseMediaInBackground ? 1L: 0L);
        }
 
        Boolean networkEnableCache = entity.network_enable_cache;
        if (networkEnableCache != null) {
            stmt.bindLong(25, networkEnableCache ? 1L: 0L);
        }
 
        Integer networkCacheSize = entity.network_cache_size;
        if (networkCacheSize != null) {
            stmt.bindLong(26, networkCacheSize);
        }
 
        Boolean javascriptShowAlert = entity.javascript_show_alert;
        if (javascriptShowAlert != null) {
            stmt.bindLong(27, javascriptShowAlert ? 1L: 0L);
        }
 
        Integer softKeyboardIm = entity.soft_keyboard_im;
        if (softKeyboardIm != null) {
            stmt.bindLong(28, softKeyboardIm);
        }
 
        Integer keyboardType = entity.keyboard_type;
        if (keyboardType != null) {
            stmt.bindLong(29, keyboardType);
        }
 
        String keyboardPos = entity.keyboard_pos;
        if (keyboardPos != null) {
            stmt.bindString(30, keyboardPos);
        }
 
        String keyboardLanguages = entity.keyboard_languages;
        if (keyboardLanguages != null) {
            stmt.bindString(31, keyboardLanguages);
        }
 
        String keyboardActiveLanguage = entity.keyboard_active_language;
        if (keyboardActiveLanguage != null) {
            stmt.bindString(32, keyboardActiveLanguage);
        }
 
        Boolean keyboardShowFocus = entity.keyboard_show_focus;
        if (keyboardShowFocus != null) {
            stmt.bindLong(33, keyboardShowFocus ? 1L: 0L);
        }
 
        Integer keyboardSize = entity.keyboard_size;
        if (keyboardSize != null) {
            stmt.bindLong(34, keyboardSize);
        }
 
        Boolean ijkUseMediacodec = entity.ijk_use_mediacodec;
        if (ijkUseMediacodec != null) {
            stmt.bindLong(35, ijkUseMediacodec ? 1L: 0L);
        }
 
        Boolean ijkMediacodecAutoRotate = entity.ijk_mediacodec_auto_rotate;
        if (ijkMediacodecAutoRotate != null) {
            stmt.bindLong(36, ijkMediacodecAutoRotate ? 1L: 0L);
        }
 
        Boolean ijkFrameDrop = entity.ijk_frame_drop;
        if (ijkFrameDrop != null) {
            stmt.bindLong(37, ijkFrameDrop ? 1L: 0L);
        }
 
        Boolean ijkOpenslesEnabled = entity.ijk_opensles_enabled;
        if (ijkOpenslesEnabled != null) {
            stmt.bindLong(38, ijkOpenslesEnabled ? 1L: 0L);
        }
 
        String ijkPixelFormat = entity.ijk_pixel_format;
        if (ijkPixelFormat != null) {
            stmt.bindString(39, ijkPixelFormat);
        }
 
        Integer ijkMaxFps = entity.ijk_max_fps;
        if (ijkMaxFps != null) {
            stmt.bindLong(40, ijkMaxFps);
        }
 
        Integer ijkSafeMode = entity.ijk_safe_mode;
        if (ijkSafeMode != null) {
            stmt.bindLong(41, ijkSafeMode);
        }
 
        Integer ijkAnalyzeDuration = entity.ijk_analyze_duration;
        if (ijkAnalyzeDuration != null) {
            stmt.bindLong(42, ijkAnalyzeDuration);
        }
 
        Integer ijkProbeSize = entity.ijk_probe_size;
        if (ijkProbeSize != null) {
            stmt.bindLong(43, ijkProbeSize);
        }
 
        String ijkFflags = entity.ijk_fflags;
        if (ijkFflags != null) {
            stmt.bindString(44, ijkFflags);
        }
 
        String ijkUserAgent = entity.ijk_user_agent;
        if (ijkUserAgent != null) {
            stmt.bindString(45, ijkUserAgent);
        }
 
        Boolean ijkInfBuffer = entity.ijk_inf_buffer;
        if (ijkInfBuffer != null) {
            stmt.bindLong(46, ijkInfBuffer ? 1L: 0L);
        }
 
        Integer browserScalingMethod = entity.browser_scaling_method;
        if (browserScalingMethod != null) {
            stmt.bindLong(47, browserScalingMethod);
        }
 
        Boolean recommendationsServiceEnabled = entity.recommendations_service_enabled;
        if (recommendationsServiceEnabled != null) {
            stmt.bindLong(48, recommendationsServiceEnabled ? 1L: 0L);
        }
 
        Boolean settingsPasswordProtection = entity.settings_password_protection;
        if (settingsPasswordProtection != null) {
            stmt.bindLong(49, settingsPasswordProtection ? 1L: 0L);
        }
 
        String tempDirForUpdates = entity.temp_dir_for_updates;
        if (tempDirForUpdates != null) {
            stmt.bindString(50, tempDirForUpdates);
        }
 
        // The last slot is 51, one above ordinal 50, because SQLite bind indices start at 1 while
        // cursor columns start at 0.
        Boolean pipModeOnPause = entity.pip_mode_on_pause;
        if (pipModeOnPause != null) {
            stmt.bindLong(51, pipModeOnPause ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void a(org.a.a.a.c_2 stmt, Object o) {
        // Uses the same slot numbers, the same null skipping and the same 1L/0L booleans as the
        // SQLiteStatement binder above. Any column change has to be made in both, or the two paths
        // write different rows.
        DBSettings entity = (DBSettings) o;
        // Runs before any slot is set, at the point where the binder above clears its bindings.
        stmt.c();
 
        Long id = entity.id;
        if (id != null) {
            // Slot 1 is id here too; leaving it unset for a null id keeps the two binders' inserts
            // alike.
            stmt.a(1, id);
        }
 
        Integer appVersionCode = entity.app_version_code;
        if (appVersionCode != null) {
            stmt.a(2, appVersionCode);
        }
 
        Integer appPrevVersionCode = entity.app_prev_version_code;
        if (appPrevVersionCode != null) {
            stmt.a(3, appPrevVersionCode);
        }
 
        String appModVersion = entity.app_mod_version;
        if (appModVersion != null) {
            stmt.a(4, appModVersion);
        }
 
        Boolean firstStart = entity.firstStart;
        if (firstStart != null) {
            // Same 1L/0L mapping as the other binder; the reader treats any nonzero value as true.
            stmt.a(5, firstStart ? 1L: 0L);
        }
 
        Long profileId = entity.profile_id;
        if (profileId != null) {
            stmt.a(6, profileId);
        }
 
        Boolean debugThreads = entity.debug_threads;
        if (debugThreads != null) {
            stmt.a(7, debugThreads ? 1L: 0L);
        }
 
        Boolean debugStub = entity.debug_stub;
        if (debugStub != null) {
            stmt.a(8, debugStub ? 1L: 0L);
        }
 
        Boolean debugInjections = entity.debug_injections;
        if (debugInjections != null) {
            stmt.a(9, debugInjections ? 1L: 0L);
        }
 
        Boolean debugResources = entity.debug_resources;
        if (debugResources != null) {
            stmt.a(10, debugResources ? 1L: 0L);
        }
 
        Integer videoAspectRatio = entity.video_aspect_ratio;
        if (videoAspectRatio != null) {
            stmt.a(11, videoAspectRatio);
        }
 
        String appLanguage = entity.app_language;
        if (appLanguage != null) {
            stmt.a(12, appLanguage);
        }
 
        Boolean hideNavigationBar = entity.hide_navigation_bar;
        if (hideNavigationBar != null) {
            stmt.a(13, hideNavigationBar ? 1L: 0L);
        }
 
        Boolean alwaysShowOverlayButtons = entity.always_show_overlay_buttons;
        if (alwaysShowOverlayButtons != null) {
            stmt.a(14, alwaysShowOverlayButtons ? 1L: 0L);
        }
 
        Integer activityHardwareAcceleration = entity.activity_hardware_acceleration;
        if (activityHardwareAcceleration != null) {
            stmt.a(15, activityHardwareAcceleration);
        }
 
        String screenOrientation = entity.screen_orientation;
        if (screenOrientation != null) {
            stmt.a(16, screenOrientation);
        }
 
        Integer controlsDisplayTimeout = entity.controls_display_timeout;
        if (controlsDisplayTimeout != null) {
            stmt.a(17, controlsDisplayTimeout);
        }
 
        String settingsPassword = entity.settings_password;
        if (settingsPassword != null) {
            stmt.a(18, settingsPassword);
        }
 
        Boolean rcEnabled = entity.rc_enabled;
        if (rcEnabled != null) {
            stmt.a(19, rcEnabled ? 1L: 0L);
        }
 
        String rcDeviceName = entity.rc_device_name;
        if (rcDeviceName != null) {
            stmt.a(20, rcDeviceName);
        }
 
        String rcPassword = entity.rc_password;
        if (rcPassword != null) {
            stmt.a(21, rcPassword);
        }
 
        Boolean autostartOnBoot = entity.autostart_on_boot;
        if (autostartOnBoot != null) {
            stmt.a(22, autostartOnBoot ? 1L: 0L);
        }
 
        Boolean upnpEnabled = entity.upnp_enabled;
        if (upnpEnabled != null) {
            stmt.a(23, upnpEnabled ? 1L: 0L);
        }
 
        Boolean pauseMediaInBackground = entity.pause_media_in_background;
        if (pauseMediaInBackground != null) {
            stmt.a(24, pauseMediaInBackground ? 1L: 0L);
        }
 
        Boolean networkEnableCache = entity.network_enable_cache;
        if (networkEnableCache != null) {
            stmt.a(25, networkEnableCache ? 1L: 0L);
        }
 
        Integer networkCacheSize = entity.network_cache_size;
        if (networkCacheSize != null) {
            stmt.a(26, networkCacheSize);
        }
 
        Boolean javascriptShowAlert = entity.javascript_show_alert;
        if (javascriptShowAlert != null) {
            stmt.a(27, javascriptShowAlert ? 1L: 0L);
        }
 
        Integer softKeyboardIm = entity.soft_keyboard_im;
        if (softKeyboardIm != null) {
            stmt.a(28, softKeyboardIm);
        }
 
        Integer keyboardType = entity.keyboard_type;
        if (keyboardType != null) {
            stmt.a(29, keyboardType);
        }
 
        String keyboardPos = entity.keyboard_pos;
        if (keyboardPos != null) {
            stmt.a(30, keyboardPos);
        }
 
        String keyboardLanguages = entity.keyboard_languages;
        if (keyboardLanguages != null) {
            stmt.a(31, keyboardLanguages);
        }
 
        String keyboardActiveLanguage = entity.keyboard_active_language;
        if (keyboardActiveLanguage != null) {
            stmt.a(32, keyboardActiveLanguage);
        }
 
        Boolean keyboardShowFocus = entity.keyboard_show_focus;
        if (keyboardShowFocus != null) {
            stmt.a(33, keyboardShowFocus ? 1L: 0L);
        }
 
        Integer keyboardSize = entity.keyboard_size;
        if (keyboardSize != null) {
            stmt.a(34, keyboardSize);
        }
 
        Boolean ijkUseMediacodec = entity.ijk_use_mediacodec;
        if (ijkUseMediacodec != null) {
            stmt.a(35, ijkUseMediacodec ? 1L: 0L);
        }
 
        Boolean ijkMediacodecAutoRotate = entity.ijk_mediacodec_auto_rotate;
        if (ijkMediacodecAutoRotate != null) {
            stmt.a(36, ijkMediacodecAutoRotate ? 1L: 0L);
        }
 
        Boolean ijkFrameDrop = entity.ijk_frame_drop;
        if (ijkFrameDrop != null) {
            stmt.a(37, ijkFrameDrop ? 1L: 0L);
        }
 
        Boolean ijkOpenslesEnabled = entity.ijk_opensles_enabled;
        if (ijkOpenslesEnabled != null) {
            stmt.a(38, ijkOpenslesEnabled ? 1L: 0L);
        }
 
        String ijkPixelFormat = entity.ijk_pixel_format;
        if (ijkPixelFormat != null) {
            stmt.a(39, ijkPixelFormat);
        }
 
        Integer ijkMaxFps = entity.ijk_max_fps;
        if (ijkMaxFps != null) {
            stmt.a(40, ijkMaxFps);
        }
 
        Integer ijkSafeMode = entity.ijk_safe_mode;
        if (ijkSafeMode != null) {
            stmt.a(41, ijkSafeMode);
        }
 
        Integer ijkAnalyzeDuration = entity.ijk_analyze_duration;
        if (ijkAnalyzeDuration != null) {
            stmt.a(42, ijkAnalyzeDuration);
        }
 
        Integer ijkProbeSize = entity.ijk_probe_size;
        if (ijkProbeSize != null) {
            stmt.a(43, ijkProbeSize);
        }
 
        String ijkFflags = entity.ijk_fflags;
        if (ijkFflags != null) {
            stmt.a(44, ijkFflags);
        }
 
        String ijkUserAgent = entity.ijk_user_agent;
        if (ijkUserAgent != null) {
            stmt.a(45, ijkUserAgent);
        }
 
        Boolean ijkInfBuffer = entity.ijk_inf_buffer;
        if (ijkInfBuffer != null) {
            stmt.a(46, ijkInfBuffer ? 1L: 0L);
        }
 
        Integer browserScalingMethod = entity.browser_scaling_method;
        if (browserScalingMethod != null) {
            stmt.a(47, browserScalingMethod);
        }
 
        Boolean recommendationsServiceEnabled = entity.recommendations_service_enabled;
        if (recommendationsServiceEnabled != null) {
            stmt.a(48, recommendationsServiceEnabled ? 1L: 0L);
        }
 
        Boolean settingsPasswordProtection = entity.settings_password_protection;
        if (settingsPasswordProtection != null) {
            stmt.a(49, settingsPasswordProtection ? 1L: 0L);
        }
 
        String tempDirForUpdates = entity.temp_dir_for_updates;
        if (tempDirForUpdates != null) {
            stmt.a(50, tempDirForUpdates);
        }
 
        Boolean pipModeOnPause = entity.pip_mode_on_pause;
        if (pipModeOnPause != null) {
            // Slot 51, ordinal 50 plus one, matching the last bind of the other binder.
            stmt.a(51, pipModeOnPause ? 1L: 0L);
        }
    }

    @Override
    protected final void c(Object o) {
        // A non-DBSettings object throws ClassCastException.
        DBSettings entity = (DBSettings) o;
        // The superclass step runs before the session is attached.
        super.c(entity);
        DaoSession session = this.daoSession;
        // The session is written even when null, which clears any earlier link the entity held.
        entity.daoSession = session;
        // myDao comes from the session's settingsDao field, not from this, so it follows whatever
        // instance the session holds. With no session, the entity gets no DAO.
        entity.myDao = session != null ? session.settingsDao : null;
    }

    /** @inheritdoc */
    @Override
    public final Object a(Cursor cursor) {
        // Reads only cursor column 0, which must be "_id". NULL gives null; otherwise the result
        // is a boxed Long.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** @inheritdoc */
    @Override
    public final Object b(Cursor cursor) {
        // Columns are read by position 0 to 50, so the cursor must carry the full row in
        // createTable order starting at index 0, and the arguments must follow the DBSettings
        // constructor's parameter order. Boolean columns read as getShort != 0, so 1 and 2 both
        // become true and 0 becomes false. NULL always becomes null, never a default.
        DBSettings entity = new DBSettings( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : cursor.getInt(1), // appVersionCode
            cursor.isNull(2) ? null : cursor.getInt(2), // appPrevVersionCode
            cursor.isNull(3) ? null : cursor.getString(3), // appModVersion
            cursor.isNull(4) ? null : cursor.getShort(4) != 0, // firstStart
            cursor.isNull(5) ? null : cursor.getLong(5), // profileId
            cursor.isNull(6) ? null : cursor.getShort(6) != 0, // debugThreads
            cursor.isNull(7) ? null : cursor.getShort(7) != 0, // debugStub
            cursor.isNull(8) ? null : cursor.getShort(8) != 0, // debugInjections
            cursor.isNull(9) ? null : cursor.getShort(9) != 0, // debugResources
            cursor.isNull(10) ? null : cursor.getInt(10), // videoAspectRatio
            cursor.isNull(11) ? null : cursor.getString(11), // appLanguage
            cursor.isNull(12) ? null : cursor.getShort(12) != 0, // hideNavigationBar
            cursor.isNull(13) ? null : cursor.getShort(13) != 0, // alwaysShowOverlayButtons
            cursor.isNull(14) ? null : cursor.getInt(14), // activityHardwareAcceleration
            cursor.isNull(15) ? null : cursor.getString(15), // screenOrientation
            cursor.isNull(16) ? null : cursor.getInt(16), // controlsDisplayTimeout
            cursor.isNull(17) ? null : cursor.getString(17), // settingsPassword
            cursor.isNull(18) ? null : cursor.getShort(18) != 0, // rcEnabled
            cursor.isNull(19) ? null : cursor.getString(19), // rcDeviceName
            cursor.isNull(20) ? null : cursor.getString(20), // rcPassword
            cursor.isNull(21) ? null : cursor.getShort(21) != 0, // autostartOnBoot
            cursor.isNull(22) ? null : cursor.getShort(22) != 0, // upnpEnabled
            cursor.isNull(23) ? null : cursor.getShort(23) != 0, // pauseMediaInBackground
            cursor.isNull(24) ? null : cursor.getShort(24) != 0, // networkEnableCache
            cursor.isNull(25) ? null : cursor.getInt(25), // networkCacheSize
            cursor.isNull(26) ? null : cursor.getShort(26) != 0, // javascriptShowAlert
            cursor.isNull(27) ? null : cursor.getInt(27), // softKeyboardIm
            cursor.isNull(28) ? null : cursor.getInt(28), // keyboardType
            cursor.isNull(29) ? null : cursor.getString(29), // keyboardPos
            cursor.isNull(30) ? null : cursor.getString(30), // keyboardLanguages
            cursor.isNull(31) ? null : cursor.getString(31), // keyboardActiveLanguage
            cursor.isNull(32) ? null : cursor.getShort(32) != 0, // keyboardShowFocus
            cursor.isNull(33) ? null : cursor.getInt(33), // keyboardSize
            cursor.isNull(34) ? null : cursor.getShort(34) != 0, // ijkUseMediacodec
            cursor.isNull(35) ? null : cursor.getShort(35) != 0, // ijkMediacodecAutoRotate
            cursor.isNull(36) ? null : cursor.getShort(36) != 0, // ijkFrameDrop
            cursor.isNull(37) ? null : cursor.getShort(37) != 0, // ijkOpenslesEnabled
            cursor.isNull(38) ? null : cursor.getString(38), // ijkPixelFormat
            cursor.isNull(39) ? null : cursor.getInt(39), // ijkMaxFps
            cursor.isNull(40) ? null : cursor.getInt(40), // ijkSafeMode
            cursor.isNull(41) ? null : cursor.getInt(41), // ijkAnalyzeDuration
            cursor.isNull(42) ? null : cursor.getInt(42), // ijkProbeSize
            cursor.isNull(43) ? null : cursor.getString(43), // ijkFflags
            cursor.isNull(44) ? null : cursor.getString(44), // ijkUserAgent
            cursor.isNull(45) ? null : cursor.getShort(45) != 0, // ijkInfBuffer
            cursor.isNull(46) ? null : cursor.getInt(46), // browserScalingMethod
            cursor.isNull(47) ? null : cursor.getShort(47) != 0, // recommendationsServiceEnabled
            cursor.isNull(48) ? null : cursor.getShort(48) != 0, // settingsPasswordProtection
            cursor.isNull(49) ? null : cursor.getString(49), // tempDirForUpdates
            cursor.isNull(50) ? null : cursor.getShort(50) != 0 // pipModeOnPause
        );
        // Nothing attaches the session here; that link is set in c.
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Object a(Object o, long rowId) {
        // Writes the key SQLite assigned back into the entity, so after an insert with a null id
        // the entity holds it. For example, rowId 1 gives id 1L.
        DBSettings entity = (DBSettings) o;
        entity.id = rowId;
        // The same value is returned as a boxed Long.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object b(Object o) {
        DBSettings entity = (DBSettings) o;
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            // This may still be null for an entity that has not been inserted or given an id.
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean a(Object o) {
        // A null argument throws NullPointerException on the next line, unlike b, which accepts
        // null.
        DBSettings entity = (DBSettings) o;
        // True only when id is set. A new entity with a null id reports false until a(Object,
        // long) fills it in.
        return entity.id != null;
    }

}

/*
 * Upgrades the app's greenDAO SQLite schema one version at a time by running a registered
 * migration function for each intermediate version. The constructor fills a map from target
 * version to migration; onUpgrade walks every version between the old and new number, runs the
 * matching entry inside its own transaction and commits only when it returns true. Most migrations
 * add columns to the settings or profiles tables, either with literal ALTER TABLE statements or
 * through addColumn, which builds the statement from a ColumnDefault. Version 12 also rewrites
 * stored data, and a downgrade request through onDowngrade throws.
 */
package com.telvovia.stbemu.update;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.telvovia.stbemu.database.DBProfileChannelDao;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.DBUpdateNewsDao;
import com.telvovia.stbemu.database.DBUpdateSettingsDao;
import com.telvovia.stbemu.database.DaoMaster;
import com.telvovia.stbemu.errors.ConfigException;
import com.telvovia.stbemu.s.a.b.aurahd.AuraHdModel;
import com.telvovia.stbemu.s.a.b.mag200.Mag200Model;
import com.telvovia.stbemu.s.a.b.mag245.Mag245Model;
import com.telvovia.stbemu.s.a.b.mag250.Mag250Model;
import com.telvovia.stbemu.profile.mag254.Mag254Device;
import com.telvovia.stbemu.profile.mag255.Mag255Device;
import com.telvovia.stbemu.profile.mag260.Mag260Device;
import com.telvovia.stbemu.profile.mag270.Mag270Device;
import com.telvovia.stbemu.profile.mag275.Mag275Device;

import java.util.LinkedHashMap;

import org.greenrobot.greendao.database.Database;
import timber.log.Timber;

public final class DatabaseMigrations extends DaoMaster.UpgradeOpenHelper {

    /**
     * Keyed by the schema version a migration produces; onUpgrade looks entries up by key, so
     * versions with no entry (1, 10, 11) are simply skipped.
     */
    private LinkedHashMap<Integer, Function<Database, Boolean>> migrations = new LinkedHashMap<>();

    /**
     * Every migration is registered here, so a new schema version needs its function added to this
     * map as well as a matching entry for the key it should run at.
     */
    public DatabaseMigrations(Context context, String name) {
        super(context, name);

        this.migrations.put(2, RcKeyIndexMigration.getInstance());
        this.migrations.put(3, DatabaseMigrations::addSoftKeyboardColumn);
        this.migrations.put(4, DatabaseMigrations::createUpdateTables);
        this.migrations.put(5, DatabaseMigrations::addKeyboardAndIjkColumns);
        this.migrations.put(6, DatabaseMigrations::addMacSeedColumn);
        this.migrations.put(7, DatabaseMigrations::addIjkTuningColumns);
        this.migrations.put(8, DatabaseMigrations::addBrowserScalingColumn);
        this.migrations.put(9, DatabaseMigrations::addRecommendationsAndScreenshotColumns);
        this.migrations.put(12, DatabaseMigrations::upgradeToVersion12);
        this.migrations.put(13, DatabaseMigrations::addApplyCssPatches);
        this.migrations.put(14, DatabaseMigrations::addPasswordProtection);
        this.migrations.put(15, DatabaseMigrations::resetPortalData);
        this.migrations.put(16, DatabaseMigrations::addCreatedByUser);
        this.migrations.put(17, DatabaseMigrations::addPipModeOnPause);
    }

    /**
     * Upgrading from 9 to 12 tries versions 10, 11 and 12; only 12 has an entry, so
     * upgradeToVersion12 is the single migration that runs.
     */
    @Override
    public final void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion);

        if (oldVersion < newVersion) {
            for (int i = oldVersion + 1; i <= newVersion; ++i) {
                Timber.d("Applying migration for schema version %d", i);

                // The loop counter changes on each pass, so an effectively final copy is needed
                // for the lambda's error log.
                final int version = i;
                // Each migration runs in its own transaction
                Optional.ofNullable(this.migrations.get(i)).ifPresent((k) -> {
                    db.beginTransaction();
                    // A false result leaves the transaction unmarked, so endTransaction rolls back
                    // that migration's changes; the loop still continues with later versions.
                    if (k.apply(db)) {
                        db.setTransactionSuccessful();
                    } else {
                        Timber.e("Transaction is not successful for migration %d", version);
                    }
                    db.endTransaction();
                });
            }

            return;
        }

        // Reached when oldVersion is not below newVersion; counting down from 5 to 3 visits 5 and
        // 4, and at 4 the three update tables created by createUpdateTables are dropped again.
        for (int i = oldVersion; i > newVersion; --i) {
            if (i == 4) {
                DBUpdateNewsDao.dropTable(db);
                DBUpdateDao.dropTable(db);
                DBUpdateSettingsDao.dropTable(db);
            }
        }
    }

    /**
     * Throwing here makes opening a database with a newer schema than the app fail instead of
     * running with mismatched tables.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.e("Can't downgrade database from version %d to %d", oldVersion, newVersion);
        throw new RuntimeException("Cannot downgrade database");
    }

    /**
     * Registered as version 2 through RcKeyIndexMigration; the two cache columns are added first,
     * and any failure there is swallowed so the index work below still runs.
     */
    static boolean updateRcKeyIndex(Database db) {
        try {
            Timber.i("Trying to insert missing columns into settings (if not exist)");
            db.execSQL("ALTER TABLE settings ADD COLUMN NETWORK_ENABLE_CACHE INTEGER default 1;");
            db.execSQL("ALTER TABLE settings ADD COLUMN NETWORK_CACHE_SIZE INTEGER default 20480;");
        } catch (Exception e) {
            // ignore
        }

        Timber.i("Dropping old unique index on RcKey");
        // The old index is dropped before the new unique index is built over remote control id,
        // key and long-press flag.
        db.execSQL("DROP INDEX IF EXISTS IDX_rc_keys_KEY_IS_LONG_PRESS");
        Timber.i("Creating unique index on RcKey");
        db.execSQL("CREATE UNIQUE INDEX IDX_rc_keys_REMOTE_CONTROL_ID_KEY_IS_LONG_PRESS ON rc_keys (\"REMOTE_CONTROL_ID\",\"KEY\",\"IS_LONG_PRESS\");");
        return true;
    }

    /**
     * Adds the profile columns that the version 12 data rewrite later fills; an SQLiteException
     * stops the remaining statements but the method still returns true, so the transaction commits
     * what already ran.
     */
    static boolean addProfileColumns(Database db) {
        try {
            db.execSQL("ALTER TABLE profiles ADD COLUMN USE_EXTENDED_MAG_API INTEGER default 0;");
            db.execSQL("ALTER TABLE profiles ADD COLUMN FIRMWARE TEXT default \"generic\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN MEDIA_PLAYER TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN MEDIA_PLAYER_PER_CHANNEL INTEGER default 0;");
            db.execSQL("ALTER TABLE profiles ADD COLUMN CHANNEL_MEDIA_PLAYER TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN SHOW_PLAYER_NAME INTEGER default 0;");
            db.execSQL("ALTER TABLE profiles ADD COLUMN DEVICE_ID2 TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN DEVICE_SIGNATURE TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN DEVICE_CUSTOM_DEV_ID2 TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN USE_ALT_STALKER_AUTH_DIALOG INTEGER default 0;");

            // Create the profile channel table if it does not exist yet
            DBProfileChannelDao.createTable(db, true);
        } catch (SQLiteException e) {
            Timber.e(e);
        }

        return true;
    }

    /**
     * Replaces stored video module and STB model class names with the current keys
     */
    public static boolean migrateDataToVersion12(Database db) {
        try {
            Timber.i("Updating DB data to version 12");
            // The video module rewrite has its own catch so a failure there does not prevent the
            // STB model and firmware updates below.
            try {
                db.execSQL("UPDATE settings set VIDEO_MODULE = \"exo\" where VIDEO_MODULE = \"com.telvovia.stbemu.video.ExoPlayer\"");
                db.execSQL("UPDATE settings set VIDEO_MODULE = \"ijk\" where VIDEO_MODULE = \"com.telvovia.stbemu.video.IjkPlayer\"");
                db.execSQL("UPDATE settings set VIDEO_MODULE = \"internal\" where VIDEO_MODULE = \"com.telvovia.stbemu.video.MainVideoPlayer\"");
                db.execSQL("UPDATE settings set VIDEO_MODULE = \"exo\" where VIDEO_MODULE = \"com.telvovia.stbemu.video.ExternalVideoPlayer\"");
                // Every profile receives the video module of the first settings row, after it has
                // been mapped to its short key above.
                db.execSQL("UPDATE profiles SET MEDIA_PLAYER = (select VIDEO_MODULE from settings limit 1);");
            } catch (Exception e) {
                Timber.e(e);
            }
            // Each statement swaps one stored class name for the model's current key and resets
            // FIRMWARE to generic; profiles whose STB_MODEL matches none of them are left
            // unchanged.
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag200Model.getKey() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag200.Mag200ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag245Model.getKey() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag245.Mag245ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag250Model.getKey() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag250.Mag250ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag254Device.getDeviceId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag254.Mag254ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag255Device.getDeviceId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag255.Mag255ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag260Device.getDeviceId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag260.Mag260ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag270Device.getDeviceId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag270.Mag270ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag275Device.getDeviceId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag275.Mag275ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + AuraHdModel.getKey() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.auraHD.AuraHDApiBase\"");
            // These two run after the model updates: a profile with IMAGE_VERSION 216 gets that
            // firmware unless already custom, one with 218 keeps generic, and any other image
            // version, for example 220, becomes custom.
            db.execSQL("UPDATE profiles SET FIRMWARE = \"mag-250-0.2.16-234\" where IMAGE_VERSION = \"216\" and FIRMWARE != \"custom\"");
            db.execSQL("UPDATE profiles SET FIRMWARE = \"custom\" where IMAGE_VERSION != \"216\" and IMAGE_VERSION != \"218\"");

        } catch (SQLiteException e) {
            Timber.e(e);
        }

        return true;
    }

    /**
     * A failing addColumn returns false, so onUpgrade rolls back this version's transaction.
     */
    static boolean addApplyCssPatches(Database db) {
        try {
            addColumn(db, "profiles", new ColumnDefault<>("apply_css_patches", "stalker_input_patch.css"));
        } catch (ConfigException e) {
            Timber.e(e);
            return false;
        }
        return true;
    }

    static boolean addPasswordProtection(Database db) {
        try {
            addColumn(db, "settings", new ColumnDefault<>("settings_password_protection", false));
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
        return true;
    }

    /**
     * Rows are deleted before the unique index is created, so no existing portal_data rows can
     * collide once every row has the same empty TAG.
     */
    static boolean resetPortalData(Database db) {
        try {
            addColumn(db, "settings", new ColumnDefault<>("TEMP_DIR_FOR_UPDATES", ""));
            db.execSQL("delete from portal_data");
            addColumn(db, "portal_data", new ColumnDefault<>("TAG", ""));
            // IF NOT EXISTS keeps this statement from failing when the index is already present.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS profile_name_tag ON portal_data (\"PROFILE_ID\" ASC,\"TAG\" ASC,\"NAME\" ASC);");
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
        return true;
    }

    static boolean addCreatedByUser(Database db) {
        try {
            addColumn(db, "profiles", new ColumnDefault<>("CREATED_BY_USER", 0));
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
        return true;
    }

    static boolean addPipModeOnPause(Database database) {
        try {
            addColumn(database, "settings", new ColumnDefault<>("PIP_MODE_ON_PAUSE", false));
            return true;
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * Pairs a column name with a typed default; the runtime type of value decides both the SQL
     * column type and how the default is written in addColumn.
     */
    static final class ColumnDefault<T> {
        String name;
        T value;

        ColumnDefault(String name, T value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * For example ("apply_css_patches", "stalker_input_patch.css") on profiles yields ALTER TABLE
     * profiles ADD COLUMN APPLY_CSS_PATCHES TEXT default "stalker_input_patch.css", and a Boolean
     * false yields INTEGER default 0.
     */
    private static <T> void addColumn(Database database, String tableName, ColumnDefault<T> columnDefault) throws ConfigException {
        T value = columnDefault.value;

        StringBuilder sb = new StringBuilder()
                .append("ALTER TABLE ").append(tableName)
                .append(" ADD COLUMN ").append(columnDefault.name.toUpperCase()).append(" ");

        // Only String, Boolean and Integer are mapped; a null value or any other type fails this
        // check and throws ConfigException before any SQL runs.
        if (value instanceof String) {
            sb.append("TEXT");
        } else if (value instanceof Boolean || value instanceof Integer) {
            sb.append("INTEGER");
        } else {
            throw new ConfigException("DB type for value " + value + " not registered!");
        }

        sb.append(" default ");

        if (value instanceof String) {
            sb.append("\"").append(value).append("\"");
        } else if (value instanceof Boolean) {
            // Booleans are stored as SQLite integers 1 and 0.
            sb.append(((Boolean) value) ? "1" : "0");
        } else if (value instanceof Integer) {
            sb.append(value.toString());
        } else {
            throw new ConfigException("DB type for value " + value + " not found");
        }

        database.execSQL(sb.toString());
    }

    /**
     * The results of both steps are ignored and true is always returned, so version 12 always
     * commits whatever its two steps managed to apply.
     */
    static Boolean upgradeToVersion12(Database db) {
        addProfileColumns(db);
        migrateDataToVersion12(db);
        return true;
    }

    static boolean addSoftKeyboardColumn(Database db) {
        // Unlike the addColumn migrations, these literal statements are not caught here, so an
        // exception such as a duplicate column propagates out of onUpgrade.
        db.execSQL("ALTER TABLE settings ADD COLUMN SOFT_KEYBOARD_IM INTEGER DEFAULT 0;");
        return true;
    }

    /**
     * Passing true lets creation be skipped for tables that already exist; onUpgrade drops these
     * same three tables when moving back across version 4.
     */
    static boolean createUpdateTables(Database db) {
        DBUpdateSettingsDao.createTable(db, true);
        DBUpdateDao.createTable(db, true);
        DBUpdateNewsDao.createTable(db, true);
        return true;
    }

    static boolean addKeyboardAndIjkColumns(Database db) {
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_TYPE INTEGER default 0;");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_POS TEXT default \"default\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_LANGUAGES TEXT default \"eng:rus:ukr\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_ACTIVE_LANGUAGE TEXT default \"eng\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_SHOW_FOCUS INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_SIZE INTEGER default 0;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_USE_MEDIACODEC INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_MEDIACODEC_AUTO_ROTATE INTEGER default 0;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_FRAME_DROP INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_OPENSLES_ENABLED INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_PIXEL_FORMAT TEXT default \"\";");
        return true;
    }

    static boolean addMacSeedColumn(Database db) {
        db.execSQL("ALTER TABLE profiles ADD COLUMN MAC_SEED_NET_INTERFACE TEXT default \"\";");
        return true;
    }

    static boolean addIjkTuningColumns(Database db) {
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_MAX_FPS INTEGER default 0;");
        // The default of -1 is stored as a plain integer, like the other tuning defaults.
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_SAFE_MODE INTEGER default -1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_ANALYZE_DURATION INTEGER default 2000000;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_PROBE_SIZE INTEGER default 4096;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_FFLAGS TEXT default \"\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_USER_AGENT TEXT default \"ijkplayer\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_AUTO_CONVERT INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_INF_BUFFER INTEGER default 0;");
        return true;
    }

    static boolean addBrowserScalingColumn(Database db) {
        db.execSQL("ALTER TABLE settings ADD COLUMN BROWSER_SCALING_METHOD INTEGER default 0;");
        return true;
    }

    static boolean addRecommendationsAndScreenshotColumns(Database db) {
        db.execSQL("ALTER TABLE settings ADD COLUMN RECOMMENDATIONS_SERVICE_ENABLED INTEGER default 1;");
        // Unlike the other text columns here, SCREENSHOT defaults to NULL rather than an empty
        // string.
        db.execSQL("ALTER TABLE profiles ADD COLUMN SCREENSHOT TEXT default NULL;");
        return true;
    }
}

/*
 * Maps Profile objects to rows of the "profiles" SQLite table and back. The same 74 columns appear
 * in the same order in five places: createTable, the two binding methods (1-based positions), the
 * cursor reader (0-based indexes) and the Properties ordinals (0-based). Moving or adding a column
 * in one place without the others shifts every later value into the wrong field. Nullable String,
 * Boolean, Integer and Long fields are skipped when null, so their placeholders stay NULL.
 * Booleans are stored as 1 or 0 and read back as true for any non-zero value. The _id key is
 * copied back into the entity after an insert, and the attach hook gives each Profile the session
 * and DAO this DAO was built with.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "profiles".
 */
public class DBProfileDao extends org.a.a.a_2<Profile, Long> {

    /**
     * Must match the quoted table name hard-coded in createTable and dropTable; renaming it alone
     * leaves those statements pointing at the old table.
     */
    public static final String TABLENAME = "profiles";

    /**
     * Session handed in by the constructor and kept here so the attach hook c(Object) can store
     * it, and its profileDao, on every Profile it handles; it may be null, and c(Object) copes
     * with that.
     */
    private DaoSession daoSession;

    /**
     * Reads only the key from column 0 of the current cursor row. The isNull check runs first so
     * that a NULL key gives null rather than a number. Example: a row whose _id is 5 returns Long
     * 5, and a row with NULL in _id returns null.
     */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
    }

    /**
     * Called with the row id of a newly written row. It stores that id in the Profile and returns
     * it boxed, so the entity and the caller see the same key. Example: an insert that yields row
     * id 12 sets profile.id to 12 and returns 12. Passing anything but a Profile throws
     * ClassCastException at the cast.
     */
    @Override
    protected final Object a(Object entity, long rowId) {
        ((Profile) entity).id = rowId;
        return rowId;
    }

    /**
     * Fills the 74 placeholders of an Android SQLiteStatement from a Profile. Position n holds the
     * column whose Properties ordinal is n - 1, so uuid (ordinal 1) goes to position 2. Null
     * fields are skipped rather than bound to NULL, so this depends on the bindings being cleared
     * first. Any change here must be copied to the overload below, which sets the same values
     * through the other statement type.
     */
    @Override
    protected final void a(SQLiteStatement statement, Object entity) {
        Profile profile = (Profile) entity;
        // Clears values left from an earlier use of this statement. Without it, a field that is
        // null now would keep the previous profile's value in its placeholder, because null fields
        // are not bound at all.
        statement.clearBindings();
        Long id = profile.id;
        // A null id leaves position 1 unbound. On insert, SQLite then gives the INTEGER PRIMARY
        // KEY column the next rowid, which a(Object, long) copies back into the entity.
        if(id != null) {
            statement.bindLong(1, id);
        }

        // Only null is skipped. An empty string is still bound and stored as empty TEXT, so it
        // reads back as "" and not as null.
        String text = profile.uuid;
        if(text != null) {
            statement.bindString(2, text);
        }

        text = profile.name;
        if(text != null) {
            statement.bindString(3, text);
        }

        text = profile.stb_model;
        if(text != null) {
            statement.bindString(4, text);
        }

        text = profile.portal_url;
        if(text != null) {
            statement.bindString(5, text);
        }

        // Boolean fields become 1L or 0L in INTEGER columns. b(Cursor) reads them with
        // getShort(...) != 0, so TRUE is written as 1 and read back as TRUE.
        Boolean flag = profile.is_internal_portal;
        if(flag != null) {
            statement.bindLong(6, flag.booleanValue()?1L:0L);
        }

        text = profile.internal_portal_url;
        if(text != null) {
            statement.bindString(7, text);
        }

        text = profile.display_resolution;
        if(text != null) {
            statement.bindString(8, text);
        }

        text = profile.video_resolution;
        if(text != null) {
            statement.bindString(9, text);
        }

        text = profile.mac_address;
        if(text != null) {
            statement.bindString(10, text);
        }

        text = profile.serial_number;
        if(text != null) {
            statement.bindString(11, text);
        }

        text = profile.ip_address;
        if(text != null) {
            statement.bindString(12, text);
        }

        text = profile.user_agent;
        if(text != null) {
            statement.bindString(13, text);
        }

        text = profile.language;
        if(text != null) {
            statement.bindString(14, text);
        }

        text = profile.device_id;
        if(text != null) {
            statement.bindString(15, text);
        }

        // The same flag variable is reused for every Boolean column. Each one is reassigned and
        // null-checked before it is bound, so a null field never inherits the previous field's
        // value.
        flag = profile.use_mac_based_device_id;
        if(flag != null) {
            statement.bindLong(16, flag.booleanValue()?1L:0L);
        }

        text = profile.device_id_seed;
        if(text != null) {
            statement.bindString(17, text);
        }

        flag = profile.send_device_id;
        if(flag != null) {
            statement.bindLong(18, flag.booleanValue()?1L:0L);
        }

        text = profile.timezone;
        if(text != null) {
            statement.bindString(19, text);
        }

        text = profile.firmware_player_engine_ver;
        if(text != null) {
            statement.bindString(20, text);
        }

        text = profile.firmware_js_api_ver;
        if(text != null) {
            statement.bindString(21, text);
        }

        text = profile.firmware_stb_api_ver;
        if(text != null) {
            statement.bindString(22, text);
        }

        text = profile.image_version;
        if(text != null) {
            statement.bindString(23, text);
        }

        text = profile.image_description;
        if(text != null) {
            statement.bindString(24, text);
        }

        text = profile.image_date;
        if(text != null) {
            statement.bindString(25, text);
        }

        text = profile.hardware_vendor;
        if(text != null) {
            statement.bindString(26, text);
        }

        text = profile.hardware_version;
        if(text != null) {
            statement.bindString(27, text);
        }

        flag = profile.udpxy_enabled;
        if(flag != null) {
            statement.bindLong(28, flag.booleanValue()?1L:0L);
        }

        text = profile.udpxy_url;
        if(text != null) {
            statement.bindString(29, text);
        }

        text = profile.overwrite_stream_protocol;
        if(text != null) {
            statement.bindString(30, text);
        }

        flag = profile.use_http_proxy;
        if(flag != null) {
            statement.bindLong(31, flag.booleanValue()?1L:0L);
        }

        text = profile.proxy_host;
        if(text != null) {
            statement.bindString(32, text);
        }

        // Integer columns are widened to long for bindLong. Example: proxy_port 8080 is bound as
        // 8080L at position 33 and read back by getInt(32) in b(Cursor).
        Integer number = profile.proxy_port;
        if(number != null) {
            statement.bindLong(33, number.intValue());
        }

        flag = profile.web_proxy_enabled;
        if(flag != null) {
            statement.bindLong(34, flag.booleanValue()?1L:0L);
        }

        text = profile.web_proxy_conn_name;
        if(text != null) {
            statement.bindString(35, text);
        }

        flag = profile.limit_max_connections;
        if(flag != null) {
            statement.bindLong(36, flag.booleanValue()?1L:0L);
        }

        // The number variable is reused for the Integer columns in the same way as flag, and it is
        // reassigned before each null check.
        number = profile.generic_connections_limit;
        if(number != null) {
            statement.bindLong(37, number.intValue());
        }

        number = profile.ajax_connections_limit;
        if(number != null) {
            statement.bindLong(38, number.intValue());
        }

        flag = profile.use_alternative_web_view_scale_method;
        if(flag != null) {
            statement.bindLong(39, flag.booleanValue()?1L:0L);
        }

        flag = profile.allow_emulator_ua_detection;
        if(flag != null) {
            statement.bindLong(40, flag.booleanValue()?1L:0L);
        }

        flag = profile.fix_background_color;
        if(flag != null) {
            statement.bindLong(41, flag.booleanValue()?1L:0L);
        }

        flag = profile.fix_local_file_scheme;
        if(flag != null) {
            statement.bindLong(42, flag.booleanValue()?1L:0L);
        }

        flag = profile.fix_ajax;
        if(flag != null) {
            statement.bindLong(43, flag.booleanValue()?1L:0L);
        }

        flag = profile.use_custom_user_agent;
        if(flag != null) {
            statement.bindLong(44, flag.booleanValue()?1L:0L);
        }

        text = profile.custom_user_agent;
        if(text != null) {
            statement.bindString(45, text);
        }

        flag = profile.external_player_send_key_event;
        if(flag != null) {
            statement.bindLong(46, flag.booleanValue()?1L:0L);
        }

        flag = profile.external_player_send_back_key_event;
        if(flag != null) {
            statement.bindLong(47, flag.booleanValue()?1L:0L);
        }

        flag = profile.external_player_send_exit_key_event;
        if(flag != null) {
            statement.bindLong(48, flag.booleanValue()?1L:0L);
        }

        flag = profile.external_player_send_ok_key_event;
        if(flag != null) {
            statement.bindLong(49, flag.booleanValue()?1L:0L);
        }

        text = profile.ntp_server;
        if(text != null) {
            statement.bindString(50, text);
        }

        // lang_subtitles is an Integer and not a Boolean, even though its neighbours are flags. It
        // goes to INTEGER position 51 and is read back with getInt(50).
        number = profile.lang_subtitles;
        if(number != null) {
            statement.bindLong(51, number.intValue());
        }

        flag = profile.subtitles_on;
        if(flag != null) {
            statement.bindLong(52, flag.booleanValue()?1L:0L);
        }

        number = profile.lang_audiotracks;
        if(number != null) {
            statement.bindLong(53, number.intValue());
        }

        text = profile.playlist_charset;
        if(text != null) {
            statement.bindString(54, text);
        }

        flag = profile.front_panel;
        if(flag != null) {
            statement.bindLong(55, flag.booleanValue()?1L:0L);
        }

        flag = profile.timeshift_enabled;
        if(flag != null) {
            statement.bindLong(56, flag.booleanValue()?1L:0L);
        }

        text = profile.timeshift_path;
        if(text != null) {
            statement.bindString(57, text);
        }

        text = profile.weather_place;
        if(text != null) {
            statement.bindString(58, text);
        }

        text = profile.stb_internal_config;
        if(text != null) {
            statement.bindString(59, text);
        }

        // The only Long field besides id. It is bound without narrowing, so values beyond the int
        // range survive, and it is read back with getLong(59).
        Long videoResumeTime = profile.video_resume_time;
        if(videoResumeTime != null) {
            statement.bindLong(60, videoResumeTime.longValue());
        }

        text = profile.mac_seed_net_interface;
        if(text != null) {
            statement.bindString(61, text);
        }

        text = profile.tasks_data;
        if(text != null) {
            statement.bindString(62, text);
        }

        text = profile.screenshot;
        if(text != null) {
            statement.bindString(63, text);
        }

        flag = profile.use_extended_mag_api;
        if(flag != null) {
            statement.bindLong(64, flag.booleanValue()?1L:0L);
        }

        text = profile.firmware;
        if(text != null) {
            statement.bindString(65, text);
        }

        text = profile.media_player;
        if(text != null) {
            statement.bindString(66, text);
        }

        flag = profile.media_player_per_channel;
        if(flag != null) {
            statement.bindLong(67, flag.booleanValue()?1L:0L);
        }

        flag = profile.show_player_name;
        if(flag != null) {
            statement.bindLong(68, flag.booleanValue()?1L:0L);
        }

        text = profile.device_id2;
        if(text != null) {
            statement.bindString(69, text);
        }

        text = profile.device_signature;
        if(text != null) {
            statement.bindString(70, text);
        }

        flag = profile.device_custom_dev_id2;
        if(flag != null) {
            statement.bindLong(71, flag.booleanValue()?1L:0L);
        }

        flag = profile.use_alt_stalker_auth_dialog;
        if(flag != null) {
            statement.bindLong(72, flag.booleanValue()?1L:0L);
        }

        text = profile.apply_css_patches;
        if(text != null) {
            statement.bindString(73, text);
        }

        // created_by_user is a primitive boolean, so it cannot be null and is bound on every call.
        // This matches the NOT NULL constraint on CREATED_BY_USER and the unchecked read of index
        // 73 in b(Cursor).
        long createdByUser;
        if(profile.created_by_user) {
            createdByUser = 1L;
        } else {
            createdByUser = 0L;
        }

        // Position 74 is the last placeholder, and it equals the total column count, _id included.
        statement.bindLong(74, createdByUser);
    }

    /**
     * Mirrors the SQLiteStatement version step for step for the other statement type. It uses the
     * same positions, the same null skips and the same 1L/0L encoding, so both paths store the
     * same row for the same Profile. A column change made in only one of the two methods makes
     * rows differ depending on which path wrote them.
     */
    @Override
    protected final void a(org.a.a.a.c_2 statement, Object entity) {
        Profile profile = (Profile) entity;
        // Runs at the same point as clearBindings() in the other version, before any value is set.
        // The null-skip pattern below depends on that ordering.
        statement.c();
        Long id = profile.id;
        if(id != null) {
            // The key is unboxed explicitly and, as above, left unbound when null.
            statement.a(1, id.longValue());
        }

        String text = profile.uuid;
        if(text != null) {
            statement.a(2, text);
        }

        text = profile.name;
        if(text != null) {
            statement.a(3, text);
        }

        text = profile.stb_model;
        if(text != null) {
            statement.a(4, text);
        }

        text = profile.portal_url;
        if(text != null) {
            statement.a(5, text);
        }

        // As in the other version, Boolean fields are passed as 1L or 0L, never as booleans, so
        // the stored value matches the getShort(...) != 0 read.
        Boolean flag = profile.is_internal_portal;
        if(flag != null) {
            statement.a(6, flag.booleanValue()?1L:0L);
        }

        text = profile.internal_portal_url;
        if(text != null) {
            statement.a(7, text);
        }

        text = profile.display_resolution;
        if(text != null) {
            statement.a(8, text);
        }

        text = profile.video_resolution;
        if(text != null) {
            statement.a(9, text);
        }

        text = profile.mac_address;
        if(text != null) {
            statement.a(10, text);
        }

        text = profile.serial_number;
        if(text != null) {
            statement.a(11, text);
        }

        text = profile.ip_address;
        if(text != null) {
            statement.a(12, text);
        }

        text = profile.user_agent;
        if(text != null) {
            statement.a(13, text);
        }

        text = profile.language;
        if(text != null) {
            statement.a(14, text);
        }

        text = profile.device_id;
        if(text != null) {
            statement.a(15, text);
        }

        flag = profile.use_mac_based_device_id;
        if(flag != null) {
            statement.a(16, flag.booleanValue()?1L:0L);
        }

        text = profile.device_id_seed;
        if(text != null) {
            statement.a(17, text);
        }

        flag = profile.send_device_id;
        if(flag != null) {
            statement.a(18, flag.booleanValue()?1L:0L);
        }

        text = profile.timezone;
        if(text != null) {
            statement.a(19, text);
        }

        text = profile.firmware_player_engine_ver;
        if(text != null) {
            statement.a(20, text);
        }

        text = profile.firmware_js_api_ver;
        if(text != null) {
            statement.a(21, text);
        }

        text = profile.firmware_stb_api_ver;
        if(text != null) {
            statement.a(22, text);
        }

        text = profile.image_version;
        if(text != null) {
            statement.a(23, text);
        }

        text = profile.image_description;
        if(text != null) {
            statement.a(24, text);
        }

        text = profile.image_date;
        if(text != null) {
            statement.a(25, text);
        }

        text = profile.hardware_vendor;
        if(text != null) {
            statement.a(26, text);
        }

        text = profile.hardware_version;
        if(text != null) {
            statement.a(27, text);
        }

        flag = profile.udpxy_enabled;
        if(flag != null) {
            statement.a(28, flag.booleanValue()?1L:0L);
        }

        text = profile.udpxy_url;
        if(text != null) {
            statement.a(29, text);
        }

        text = profile.overwrite_stream_protocol;
        if(text != null) {
            statement.a(30, text);
        }

        flag = profile.use_http_proxy;
        if(flag != null) {
            statement.a(31, flag.booleanValue()?1L:0L);
        }

        text = profile.proxy_host;
        if(text != null) {
            statement.a(32, text);
        }

        // proxy_port is passed as its int value at position 33, the same place the SQLiteStatement
        // version binds it.
        Integer number = profile.proxy_port;
        if(number != null) {
            statement.a(33, number.intValue());
        }

        flag = profile.web_proxy_enabled;
        if(flag != null) {
            statement.a(34, flag.booleanValue()?1L:0L);
        }

        text = profile.web_proxy_conn_name;
        if(text != null) {
            statement.a(35, text);
        }

        flag = profile.limit_max_connections;
        if(flag != null) {
            statement.a(36, flag.booleanValue()?1L:0L);
        }

        number = profile.generic_connections_limit;
        if(number != null) {
            statement.a(37, number.intValue());
        }

        number = profile.ajax_connections_limit;
        if(number != null) {
            statement.a(38, number.intValue());
        }

        flag = profile.use_alternative_web_view_scale_method;
        if(flag != null) {
            statement.a(39, flag.booleanValue()?1L:0L);
        }

        flag = profile.allow_emulator_ua_detection;
        if(flag != null) {
            statement.a(40, flag.booleanValue()?1L:0L);
        }

        flag = profile.fix_background_color;
        if(flag != null) {
            statement.a(41, flag.booleanValue()?1L:0L);
        }

        flag = profile.fix_local_file_scheme;
        if(flag != null) {
            statement.a(42, flag.booleanValue()?1L:0L);
        }

        flag = profile.fix_ajax;
        if(flag != null) {
            statement.a(43, flag.booleanValue()?1L:0L);
        }

        flag = profile.use_custom_user_agent;
        if(flag != null) {
            statement.a(44, flag.booleanValue()?1L:0L);
        }

        text = profile.custom_user_agent;
        if(text != null) {
            statement.a(45, text);
        }

        flag = profile.external_player_send_key_event;
        if(flag != null) {
            statement.a(46, flag.booleanValue()?1L:0L);
        }

        flag = profile.external_player_send_back_key_event;
        if(flag != null) {
            statement.a(47, flag.booleanValue()?1L:0L);
        }

        flag = profile.external_player_send_exit_key_event;
        if(flag != null) {
            statement.a(48, flag.booleanValue()?1L:0L);
        }

        flag = profile.external_player_send_ok_key_event;
        if(flag != null) {
            statement.a(49, flag.booleanValue()?1L:0L);
        }

        text = profile.ntp_server;
        if(text != null) {
            statement.a(50, text);
        }

        number = profile.lang_subtitles;
        if(number != null) {
            statement.a(51, number.intValue());
        }

        flag = profile.subtitles_on;
        if(flag != null) {
            statement.a(52, flag.booleanValue()?1L:0L);
        }

        number = profile.lang_audiotracks;
        if(number != null) {
            statement.a(53, number.intValue());
        }

        text = profile.playlist_charset;
        if(text != null) {
            statement.a(54, text);
        }

        flag = profile.front_panel;
        if(flag != null) {
            statement.a(55, flag.booleanValue()?1L:0L);
        }

        flag = profile.timeshift_enabled;
        if(flag != null) {
            statement.a(56, flag.booleanValue()?1L:0L);
        }

        text = profile.timeshift_path;
        if(text != null) {
            statement.a(57, text);
        }

        text = profile.weather_place;
        if(text != null) {
            statement.a(58, text);
        }

        text = profile.stb_internal_config;
        if(text != null) {
            statement.a(59, text);
        }

        // The Long field is passed through longValue(), so it keeps its full range at position 60.
        Long videoResumeTime = profile.video_resume_time;
        if(videoResumeTime != null) {
            statement.a(60, videoResumeTime.longValue());
        }

        text = profile.mac_seed_net_interface;
        if(text != null) {
            statement.a(61, text);
        }

        text = profile.tasks_data;
        if(text != null) {
            statement.a(62, text);
        }

        text = profile.screenshot;
        if(text != null) {
            statement.a(63, text);
        }

        flag = profile.use_extended_mag_api;
        if(flag != null) {
            statement.a(64, flag.booleanValue()?1L:0L);
        }

        text = profile.firmware;
        if(text != null) {
            statement.a(65, text);
        }

        text = profile.media_player;
        if(text != null) {
            statement.a(66, text);
        }

        flag = profile.media_player_per_channel;
        if(flag != null) {
            statement.a(67, flag.booleanValue()?1L:0L);
        }

        flag = profile.show_player_name;
        if(flag != null) {
            statement.a(68, flag.booleanValue()?1L:0L);
        }

        text = profile.device_id2;
        if(text != null) {
            statement.a(69, text);
        }

        text = profile.device_signature;
        if(text != null) {
            statement.a(70, text);
        }

        flag = profile.device_custom_dev_id2;
        if(flag != null) {
            statement.a(71, flag.booleanValue()?1L:0L);
        }

        flag = profile.use_alt_stalker_auth_dialog;
        if(flag != null) {
            statement.a(72, flag.booleanValue()?1L:0L);
        }

        text = profile.apply_css_patches;
        if(text != null) {
            statement.a(73, text);
        }

        // created_by_user is again converted to 1L or 0L and set unconditionally at the final
        // position 74, matching the NOT NULL column.
        long createdByUser;
        if(profile.created_by_user) {
            createdByUser = 1L;
        } else {
            createdByUser = 0L;
        }

        statement.a(74, createdByUser);
    }

    /**
     * Reports whether the Profile already has a key. It is false for a fresh Profile whose id is
     * null, and true once a(Object, long) has stored the row id after an insert.
     */
    @Override
    public final boolean a(Object entity) {
        return ((Profile) entity).id != null;
    }

    /**
     * Builds a full Profile from one cursor row. The constructor arguments come from column
     * indexes 0 through 73 in Properties order. Every nullable column is checked with isNull
     * first, so NULL becomes a Java null and not 0, false or a default. Booleans are decoded as
     * getShort(i) != 0, Integers as getInt, and the two Long columns (0 and 59) as getLong. The
     * argument order must stay in step with the Profile constructor and the column order.
     */
    @Override
    public final Object b(Cursor cursor) {
        // Example: a row with IS_INTERNAL_PORTAL = 1 gives Boolean.TRUE for argument 6, NULL gives
        // null, and a stored 2 also gives TRUE. Index 73 (CREATED_BY_USER) is read without an
        // isNull check because the constructor takes a primitive boolean and the column is NOT
        // NULL.
        return new Profile(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : Boolean.valueOf(cursor.getShort(5) != 0), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12), cursor.isNull(13) ? null : cursor.getString(13), cursor.isNull(14) ? null : cursor.getString(14), cursor.isNull(15) ? null : Boolean.valueOf(cursor.getShort(15) != 0), cursor.isNull(16) ? null : cursor.getString(16), cursor.isNull(17) ? null : Boolean.valueOf(cursor.getShort(17) != 0), cursor.isNull(18) ? null : cursor.getString(18), cursor.isNull(19) ? null : cursor.getString(19), cursor.isNull(20) ? null : cursor.getString(20), cursor.isNull(21) ? null : cursor.getString(21), cursor.isNull(22) ? null : cursor.getString(22), cursor.isNull(23) ? null : cursor.getString(23), cursor.isNull(24) ? null : cursor.getString(24), cursor.isNull(25) ? null : cursor.getString(25), cursor.isNull(26) ? null : cursor.getString(26), cursor.isNull(27) ? null : Boolean.valueOf(cursor.getShort(27) != 0), cursor.isNull(28) ? null : cursor.getString(28), cursor.isNull(29) ? null : cursor.getString(29), cursor.isNull(30) ? null : Boolean.valueOf(cursor.getShort(30) != 0), cursor.isNull(31) ? null : cursor.getString(31), cursor.isNull(32) ? null : Integer.valueOf(cursor.getInt(32)), cursor.isNull(33) ? null : Boolean.valueOf(cursor.getShort(33) != 0), cursor.isNull(34) ? null : cursor.getString(34), cursor.isNull(35) ? null : Boolean.valueOf(cursor.getShort(35) != 0), cursor.isNull(36) ? null : Integer.valueOf(cursor.getInt(36)), cursor.isNull(37) ? null : Integer.valueOf(cursor.getInt(37)), cursor.isNull(38) ? null : Boolean.valueOf(cursor.getShort(38) != 0), cursor.isNull(39) ? null : Boolean.valueOf(cursor.getShort(39) != 0), cursor.isNull(40) ? null : Boolean.valueOf(cursor.getShort(40) != 0), cursor.isNull(41) ? null : Boolean.valueOf(cursor.getShort(41) != 0), cursor.isNull(42) ? null : Boolean.valueOf(cursor.getShort(42) != 0), cursor.isNull(43) ? null : Boolean.valueOf(cursor.getShort(43) != 0), cursor.isNull(44) ? null : cursor.getString(44), cursor.isNull(45) ? null : Boolean.valueOf(cursor.getShort(45) != 0), cursor.isNull(46) ? null : Boolean.valueOf(cursor.getShort(46) != 0), cursor.isNull(47) ? null : Boolean.valueOf(cursor.getShort(47) != 0), cursor.isNull(48) ? null : Boolean.valueOf(cursor.getShort(48) != 0), cursor.isNull(49) ? null : cursor.getString(49), cursor.isNull(50) ? null : Integer.valueOf(cursor.getInt(50)), cursor.isNull(51) ? null : Boolean.valueOf(cursor.getShort(51) != 0), cursor.isNull(52) ? null : Integer.valueOf(cursor.getInt(52)), cursor.isNull(53) ? null : cursor.getString(53), cursor.isNull(54) ? null : Boolean.valueOf(cursor.getShort(54) != 0), cursor.isNull(55) ? null : Boolean.valueOf(cursor.getShort(55) != 0), cursor.isNull(56) ? null : cursor.getString(56), cursor.isNull(57) ? null : cursor.getString(57), cursor.isNull(58) ? null : cursor.getString(58), cursor.isNull(59) ? null : Long.valueOf(cursor.getLong(59)), cursor.isNull(60) ? null : cursor.getString(60), cursor.isNull(61) ? null : cursor.getString(61), cursor.isNull(62) ? null : cursor.getString(62), cursor.isNull(63) ? null : Boolean.valueOf(cursor.getShort(63) != 0), cursor.isNull(64) ? null : cursor.getString(64), cursor.isNull(65) ? null : cursor.getString(65), cursor.isNull(66) ? null : Boolean.valueOf(cursor.getShort(66) != 0), cursor.isNull(67) ? null : Boolean.valueOf(cursor.getShort(67) != 0), cursor.isNull(68) ? null : cursor.getString(68), cursor.isNull(69) ? null : cursor.getString(69), cursor.isNull(70) ? null : Boolean.valueOf(cursor.getShort(70) != 0), cursor.isNull(71) ? null : Boolean.valueOf(cursor.getShort(71) != 0), cursor.isNull(72) ? null : cursor.getString(72), cursor.getShort(73) != 0);
    }

    /**
     * Returns the key of the given Profile. The result is null both when the entity itself is null
     * and when its id has not been set yet. The parameter variable is reused to hold the result.
     */
    @Override
    public final Object b(Object entity) {
        Profile profile = (Profile) entity;
        // The null check on the entity comes before reading id, so a null argument returns null
        // instead of throwing.
        if(profile != null) {
            entity = profile.id;
        } else {
            entity = null;
        }

        return entity;
    }

    /**
     * Attach hook: runs the superclass step first, then stores this DAO's session on the Profile.
     * It also sets profile.myDao to the session's profileDao. When the DAO was built with a null
     * session, both fields on the Profile become null.
     */
    @Override
    protected final void c(Object entity) {
        Profile profile = (Profile) entity;
        super.c(profile);
        DaoSession session = this.daoSession;
        profile.daoSession = session;
        if(session != null) {
            // The DAO stored on the entity is the one held by the session, read from its
            // profileDao field. It is not necessarily this instance.
            entity = session.profileDao;
        } else {
            entity = null;
        }

        profile.myDao = (DBProfileDao) entity;
    }

    /**
     * Passes config and session to the superclass and also keeps the session in daoSession,
     * because c(Object) needs it when attaching entities.
     */
    public DBProfileDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Builds and runs the CREATE TABLE statement for all 74 columns, in the same order as the
     * Properties ordinals and binding positions. There is no IF NOT EXISTS clause, so SQLite
     * reports an error if the table already exists. Callers must drop the table first or call this
     * only on a database that lacks it.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        sql.append("");
        sql.append("\"profiles\" (");
        // In SQLite, a column declared INTEGER PRIMARY KEY is the rowid. That is why an unbound id
        // gets a fresh value on insert and why the returned row id equals the stored key.
        sql.append("\"_id\" INTEGER PRIMARY KEY ,");
        sql.append("\"UUID\" TEXT,");
        sql.append("\"NAME\" TEXT,");
        sql.append("\"STB_MODEL\" TEXT,");
        sql.append("\"PORTAL_URL\" TEXT,");
        // Boolean properties get INTEGER columns holding 1 or 0. Apart from the last column, none
        // of them is NOT NULL, so a null Boolean is stored as NULL and read back as null.
        sql.append("\"IS_INTERNAL_PORTAL\" INTEGER,");
        sql.append("\"INTERNAL_PORTAL_URL\" TEXT,");
        sql.append("\"DISPLAY_RESOLUTION\" TEXT,");
        sql.append("\"VIDEO_RESOLUTION\" TEXT,");
        sql.append("\"MAC_ADDRESS\" TEXT,");
        sql.append("\"SERIAL_NUMBER\" TEXT,");
        sql.append("\"IP_ADDRESS\" TEXT,");
        sql.append("\"USER_AGENT\" TEXT,");
        sql.append("\"LANGUAGE\" TEXT,");
        sql.append("\"DEVICE_ID\" TEXT,");
        sql.append("\"USE_MAC_BASED_DEVICE_ID\" INTEGER,");
        sql.append("\"DEVICE_ID_SEED\" TEXT,");
        sql.append("\"SEND_DEVICE_ID\" INTEGER,");
        sql.append("\"TIMEZONE\" TEXT,");
        sql.append("\"FIRMWARE_PLAYER_ENGINE_VER\" TEXT,");
        sql.append("\"FIRMWARE_JS_API_VER\" TEXT,");
        sql.append("\"FIRMWARE_STB_API_VER\" TEXT,");
        sql.append("\"IMAGE_VERSION\" TEXT,");
        sql.append("\"IMAGE_DESCRIPTION\" TEXT,");
        sql.append("\"IMAGE_DATE\" TEXT,");
        sql.append("\"HARDWARE_VENDOR\" TEXT,");
        sql.append("\"HARDWARE_VERSION\" TEXT,");
        sql.append("\"UDPXY_ENABLED\" INTEGER,");
        sql.append("\"UDPXY_URL\" TEXT,");
        sql.append("\"OVERWRITE_STREAM_PROTOCOL\" TEXT,");
        sql.append("\"USE_HTTP_PROXY\" INTEGER,");
        sql.append("\"PROXY_HOST\" TEXT,");
        // PROXY_PORT and the other Integer properties share the INTEGER type with the flags. Only
        // the reader's getInt versus getShort choice and the Properties type tell them apart.
        sql.append("\"PROXY_PORT\" INTEGER,");
        sql.append("\"WEB_PROXY_ENABLED\" INTEGER,");
        sql.append("\"WEB_PROXY_CONN_NAME\" TEXT,");
        sql.append("\"LIMIT_MAX_CONNECTIONS\" INTEGER,");
        sql.append("\"GENERIC_CONNECTIONS_LIMIT\" INTEGER,");
        sql.append("\"AJAX_CONNECTIONS_LIMIT\" INTEGER,");
        sql.append("\"USE_ALTERNATIVE_WEB_VIEW_SCALE_METHOD\" INTEGER,");
        sql.append("\"ALLOW_EMULATOR_UA_DETECTION\" INTEGER,");
        sql.append("\"FIX_BACKGROUND_COLOR\" INTEGER,");
        sql.append("\"FIX_LOCAL_FILE_SCHEME\" INTEGER,");
        sql.append("\"FIX_AJAX\" INTEGER,");
        sql.append("\"USE_CUSTOM_USER_AGENT\" INTEGER,");
        sql.append("\"CUSTOM_USER_AGENT\" TEXT,");
        sql.append("\"EXTERNAL_PLAYER_SEND_KEY_EVENT\" INTEGER,");
        sql.append("\"EXTERNAL_PLAYER_SEND_BACK_KEY_EVENT\" INTEGER,");
        sql.append("\"EXTERNAL_PLAYER_SEND_EXIT_KEY_EVENT\" INTEGER,");
        sql.append("\"EXTERNAL_PLAYER_SEND_OK_KEY_EVENT\" INTEGER,");
        sql.append("\"NTP_SERVER\" TEXT,");
        sql.append("\"LANG_SUBTITLES\" INTEGER,");
        sql.append("\"SUBTITLES_ON\" INTEGER,");
        sql.append("\"LANG_AUDIOTRACKS\" INTEGER,");
        sql.append("\"PLAYLIST_CHARSET\" TEXT,");
        sql.append("\"FRONT_PANEL\" INTEGER,");
        sql.append("\"TIMESHIFT_ENABLED\" INTEGER,");
        sql.append("\"TIMESHIFT_PATH\" TEXT,");
        sql.append("\"WEATHER_PLACE\" TEXT,");
        sql.append("\"STB_INTERNAL_CONFIG\" TEXT,");
        // VIDEO_RESUME_TIME is also plain INTEGER. SQLite stores up to 64-bit values there, so the
        // Long field fits.
        sql.append("\"VIDEO_RESUME_TIME\" INTEGER,");
        sql.append("\"MAC_SEED_NET_INTERFACE\" TEXT,");
        sql.append("\"TASKS_DATA\" TEXT,");
        sql.append("\"SCREENSHOT\" TEXT,");
        sql.append("\"USE_EXTENDED_MAG_API\" INTEGER,");
        sql.append("\"FIRMWARE\" TEXT,");
        sql.append("\"MEDIA_PLAYER\" TEXT,");
        sql.append("\"MEDIA_PLAYER_PER_CHANNEL\" INTEGER,");
        sql.append("\"SHOW_PLAYER_NAME\" INTEGER,");
        sql.append("\"DEVICE_ID2\" TEXT,");
        sql.append("\"DEVICE_SIGNATURE\" TEXT,");
        sql.append("\"DEVICE_CUSTOM_DEV_ID2\" INTEGER,");
        sql.append("\"USE_ALT_STALKER_AUTH_DIALOG\" INTEGER,");
        sql.append("\"APPLY_CSS_PATCHES\" TEXT,");
        // The last column is the only one declared NOT NULL. This is the SQL side of the rule that
        // created_by_user is always bound and read without a null check.
        sql.append("\"CREATED_BY_USER\" INTEGER NOT NULL );");
        // The statement runs as a single execSQL call. A failure, such as the table already
        // existing, surfaces as an exception from that call.
        db.execSQL(sql.toString());
    }

    /**
     * Drops the profiles table and every row in it. IF EXISTS means calling it when the table is
     * absent does not raise an error.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        db.execSQL("DROP TABLE IF EXISTS \"profiles\"");
    }

    /**
     * One static descriptor per column. Each one passes its 0-based ordinal, its Java type, the
     * Profile field name, a flag that is true only for id (the column declared PRIMARY KEY), and
     * the quoted SQL column name. Ordinals must equal the cursor indexes used in b(Cursor) and be
     * one less than the binding positions.
     */
    public static class Properties {

        /**
         * Ordinal 0 with type Long matches a(Cursor) and b(Cursor) reading the key from index 0
         * with getLong.
         */
        public static final org.a.a.f_2 id = new org.a.a.f_2(0, Long.class, "id", true, "_id");
        public static final org.a.a.f_2 uuid = new org.a.a.f_2(1, String.class, "uuid", false, "UUID");
        public static final org.a.a.f_2 name = new org.a.a.f_2(2, String.class, "name", false, "NAME");
        public static final org.a.a.f_2 stbModel = new org.a.a.f_2(3, String.class, "stb_model", false, "STB_MODEL");
        public static final org.a.a.f_2 portalUrl = new org.a.a.f_2(4, String.class, "portal_url", false, "PORTAL_URL");
        /**
         * The first Boolean descriptor. Ordinal 5 is read at cursor index 5 and bound at position
         * 6, and the same offset of one holds for every later entry.
         */
        public static final org.a.a.f_2 isInternalPortal = new org.a.a.f_2(5, Boolean.class, "is_internal_portal", false, "IS_INTERNAL_PORTAL");
        public static final org.a.a.f_2 internalPortalUrl = new org.a.a.f_2(6, String.class, "internal_portal_url", false, "INTERNAL_PORTAL_URL");
        public static final org.a.a.f_2 displayResolution = new org.a.a.f_2(7, String.class, "display_resolution", false, "DISPLAY_RESOLUTION");
        public static final org.a.a.f_2 videoResolution = new org.a.a.f_2(8, String.class, "video_resolution", false, "VIDEO_RESOLUTION");
        public static final org.a.a.f_2 macAddress = new org.a.a.f_2(9, String.class, "mac_address", false, "MAC_ADDRESS");
        public static final org.a.a.f_2 serialNumber = new org.a.a.f_2(10, String.class, "serial_number", false, "SERIAL_NUMBER");
        public static final org.a.a.f_2 ipAddress = new org.a.a.f_2(11, String.class, "ip_address", false, "IP_ADDRESS");
        public static final org.a.a.f_2 userAgent = new org.a.a.f_2(12, String.class, "user_agent", false, "USER_AGENT");
        public static final org.a.a.f_2 language = new org.a.a.f_2(13, String.class, "language", false, "LANGUAGE");
        public static final org.a.a.f_2 deviceId = new org.a.a.f_2(14, String.class, "device_id", false, "DEVICE_ID");
        public static final org.a.a.f_2 useMacBasedDeviceId = new org.a.a.f_2(15, Boolean.class, "use_mac_based_device_id", false, "USE_MAC_BASED_DEVICE_ID");
        public static final org.a.a.f_2 deviceIdSeed = new org.a.a.f_2(16, String.class, "device_id_seed", false, "DEVICE_ID_SEED");
        public static final org.a.a.f_2 sendDeviceId = new org.a.a.f_2(17, Boolean.class, "send_device_id", false, "SEND_DEVICE_ID");
        public static final org.a.a.f_2 timezone = new org.a.a.f_2(18, String.class, "timezone", false, "TIMEZONE");
        public static final org.a.a.f_2 firmwarePlayerEngineVer = new org.a.a.f_2(19, String.class, "firmware_player_engine_ver", false, "FIRMWARE_PLAYER_ENGINE_VER");
        public static final org.a.a.f_2 firmwareJsApiVer = new org.a.a.f_2(20, String.class, "firmware_js_api_ver", false, "FIRMWARE_JS_API_VER");
        public static final org.a.a.f_2 firmwareStbApiVer = new org.a.a.f_2(21, String.class, "firmware_stb_api_ver", false, "FIRMWARE_STB_API_VER");
        public static final org.a.a.f_2 imageVersion = new org.a.a.f_2(22, String.class, "image_version", false, "IMAGE_VERSION");
        public static final org.a.a.f_2 imageDescription = new org.a.a.f_2(23, String.class, "image_description", false, "IMAGE_DESCRIPTION");
        public static final org.a.a.f_2 imageDate = new org.a.a.f_2(24, String.class, "image_date", false, "IMAGE_DATE");
        public static final org.a.a.f_2 hardwareVendor = new org.a.a.f_2(25, String.class, "hardware_vendor", false, "HARDWARE_VENDOR");
        public static final org.a.a.f_2 hardwareVersion = new org.a.a.f_2(26, String.class, "hardware_version", false, "HARDWARE_VERSION");
        public static final org.a.a.f_2 udpxyEnabled = new org.a.a.f_2(27, Boolean.class, "udpxy_enabled", false, "UDPXY_ENABLED");
        public static final org.a.a.f_2 udpxyUrl = new org.a.a.f_2(28, String.class, "udpxy_url", false, "UDPXY_URL");
        public static final org.a.a.f_2 overwriteStreamProtocol = new org.a.a.f_2(29, String.class, "overwrite_stream_protocol", false, "OVERWRITE_STREAM_PROTOCOL");
        public static final org.a.a.f_2 useHttpProxy = new org.a.a.f_2(30, Boolean.class, "use_http_proxy", false, "USE_HTTP_PROXY");
        public static final org.a.a.f_2 proxyHost = new org.a.a.f_2(31, String.class, "proxy_host", false, "PROXY_HOST");
        /**
         * Ordinal 32 with Integer type, matching getInt(32) in the reader and binding position 33.
         */
        public static final org.a.a.f_2 proxyPort = new org.a.a.f_2(32, Integer.class, "proxy_port", false, "PROXY_PORT");
        public static final org.a.a.f_2 webProxyEnabled = new org.a.a.f_2(33, Boolean.class, "web_proxy_enabled", false, "WEB_PROXY_ENABLED");
        public static final org.a.a.f_2 webProxyConnName = new org.a.a.f_2(34, String.class, "web_proxy_conn_name", false, "WEB_PROXY_CONN_NAME");
        public static final org.a.a.f_2 limitMaxConnections = new org.a.a.f_2(35, Boolean.class, "limit_max_connections", false, "LIMIT_MAX_CONNECTIONS");
        public static final org.a.a.f_2 genericConnectionsLimit = new org.a.a.f_2(36, Integer.class, "generic_connections_limit", false, "GENERIC_CONNECTIONS_LIMIT");
        public static final org.a.a.f_2 ajaxConnectionsLimit = new org.a.a.f_2(37, Integer.class, "ajax_connections_limit", false, "AJAX_CONNECTIONS_LIMIT");
        public static final org.a.a.f_2 useAlternativeWebViewScaleMethod = new org.a.a.f_2(38, Boolean.class, "use_alternative_web_view_scale_method", false, "USE_ALTERNATIVE_WEB_VIEW_SCALE_METHOD");
        public static final org.a.a.f_2 allowEmulatorUaDetection = new org.a.a.f_2(39, Boolean.class, "allow_emulator_ua_detection", false, "ALLOW_EMULATOR_UA_DETECTION");
        public static final org.a.a.f_2 fixBackgroundColor = new org.a.a.f_2(40, Boolean.class, "fix_background_color", false, "FIX_BACKGROUND_COLOR");
        public static final org.a.a.f_2 fixLocalFileScheme = new org.a.a.f_2(41, Boolean.class, "fix_local_file_scheme", false, "FIX_LOCAL_FILE_SCHEME");
        public static final org.a.a.f_2 fixAjax = new org.a.a.f_2(42, Boolean.class, "fix_ajax", false, "FIX_AJAX");
        public static final org.a.a.f_2 useCustomUserAgent = new org.a.a.f_2(43, Boolean.class, "use_custom_user_agent", false, "USE_CUSTOM_USER_AGENT");
        public static final org.a.a.f_2 customUserAgent = new org.a.a.f_2(44, String.class, "custom_user_agent", false, "CUSTOM_USER_AGENT");
        public static final org.a.a.f_2 externalPlayerSendKeyEvent = new org.a.a.f_2(45, Boolean.class, "external_player_send_key_event", false, "EXTERNAL_PLAYER_SEND_KEY_EVENT");
        public static final org.a.a.f_2 externalPlayerSendBackKeyEvent = new org.a.a.f_2(46, Boolean.class, "external_player_send_back_key_event", false, "EXTERNAL_PLAYER_SEND_BACK_KEY_EVENT");
        public static final org.a.a.f_2 externalPlayerSendExitKeyEvent = new org.a.a.f_2(47, Boolean.class, "external_player_send_exit_key_event", false, "EXTERNAL_PLAYER_SEND_EXIT_KEY_EVENT");
        public static final org.a.a.f_2 externalPlayerSendOkKeyEvent = new org.a.a.f_2(48, Boolean.class, "external_player_send_ok_key_event", false, "EXTERNAL_PLAYER_SEND_OK_KEY_EVENT");
        public static final org.a.a.f_2 ntpServer = new org.a.a.f_2(49, String.class, "ntp_server", false, "NTP_SERVER");
        /**
         * lang_subtitles is an Integer at ordinal 50, while the neighbouring subtitles_on at
         * ordinal 51 is a Boolean. Their reader calls differ to match.
         */
        public static final org.a.a.f_2 langSubtitles = new org.a.a.f_2(50, Integer.class, "lang_subtitles", false, "LANG_SUBTITLES");
        public static final org.a.a.f_2 subtitlesOn = new org.a.a.f_2(51, Boolean.class, "subtitles_on", false, "SUBTITLES_ON");
        public static final org.a.a.f_2 langAudiotracks = new org.a.a.f_2(52, Integer.class, "lang_audiotracks", false, "LANG_AUDIOTRACKS");
        public static final org.a.a.f_2 playlistCharset = new org.a.a.f_2(53, String.class, "playlist_charset", false, "PLAYLIST_CHARSET");
        public static final org.a.a.f_2 frontPanel = new org.a.a.f_2(54, Boolean.class, "front_panel", false, "FRONT_PANEL");
        public static final org.a.a.f_2 timeshiftEnabled = new org.a.a.f_2(55, Boolean.class, "timeshift_enabled", false, "TIMESHIFT_ENABLED");
        public static final org.a.a.f_2 timeshiftPath = new org.a.a.f_2(56, String.class, "timeshift_path", false, "TIMESHIFT_PATH");
        public static final org.a.a.f_2 weatherPlace = new org.a.a.f_2(57, String.class, "weather_place", false, "WEATHER_PLACE");
        public static final org.a.a.f_2 stbInternalConfig = new org.a.a.f_2(58, String.class, "stb_internal_config", false, "STB_INTERNAL_CONFIG");
        /**
         * video_resume_time is the second Long column, at ordinal 59, read with getLong(59).
         */
        public static final org.a.a.f_2 videoResumeTime = new org.a.a.f_2(59, Long.class, "video_resume_time", false, "VIDEO_RESUME_TIME");
        public static final org.a.a.f_2 macSeedNetInterface = new org.a.a.f_2(60, String.class, "mac_seed_net_interface", false, "MAC_SEED_NET_INTERFACE");
        public static final org.a.a.f_2 tasksData = new org.a.a.f_2(61, String.class, "tasks_data", false, "TASKS_DATA");
        public static final org.a.a.f_2 screenshot = new org.a.a.f_2(62, String.class, "screenshot", false, "SCREENSHOT");
        public static final org.a.a.f_2 useExtendedMagApi = new org.a.a.f_2(63, Boolean.class, "use_extended_mag_api", false, "USE_EXTENDED_MAG_API");
        public static final org.a.a.f_2 firmware = new org.a.a.f_2(64, String.class, "firmware", false, "FIRMWARE");
        public static final org.a.a.f_2 mediaPlayer = new org.a.a.f_2(65, String.class, "media_player", false, "MEDIA_PLAYER");
        public static final org.a.a.f_2 mediaPlayerPerChannel = new org.a.a.f_2(66, Boolean.class, "media_player_per_channel", false, "MEDIA_PLAYER_PER_CHANNEL");
        public static final org.a.a.f_2 showPlayerName = new org.a.a.f_2(67, Boolean.class, "show_player_name", false, "SHOW_PLAYER_NAME");
        public static final org.a.a.f_2 deviceId2 = new org.a.a.f_2(68, String.class, "device_id2", false, "DEVICE_ID2");
        public static final org.a.a.f_2 deviceSignature = new org.a.a.f_2(69, String.class, "device_signature", false, "DEVICE_SIGNATURE");
        public static final org.a.a.f_2 deviceCustomDevId2 = new org.a.a.f_2(70, Boolean.class, "device_custom_dev_id2", false, "DEVICE_CUSTOM_DEV_ID2");
        public static final org.a.a.f_2 useAltStalkerAuthDialog = new org.a.a.f_2(71, Boolean.class, "use_alt_stalker_auth_dialog", false, "USE_ALT_STALKER_AUTH_DIALOG");
        public static final org.a.a.f_2 applyCssPatches = new org.a.a.f_2(72, String.class, "apply_css_patches", false, "APPLY_CSS_PATCHES");
        /**
         * Uses primitive boolean.class, unlike the other flags that use Boolean.class, to match
         * the NOT NULL column and the non-null field. Ordinal 73 is the last one, which makes 74
         * descriptors in total.
         */
        public static final org.a.a.f_2 createdByUser = new org.a.a.f_2(73, boolean.class, "created_by_user", false, "CREATED_BY_USER");
    }
}

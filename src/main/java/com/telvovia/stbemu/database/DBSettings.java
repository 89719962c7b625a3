/*
 * Holds one row of application settings as a greenDAO entity that Gson can also read and write.
 * Every setting is a boxed type, so null stands for a value that was never set, which is distinct
 * from false or zero. The fields marked @Expose are the ones a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation will serialize. The id and the two session links carry no
 * @Expose and stay out of that JSON.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseEntity;
import com.telvovia.stbemu.player.ui.Lifecycle;

public class DBSettings extends BaseEntity implements Lifecycle {

    /**
     * Transient, so Gson skips it by default and Java serialization drops it. A copy rebuilt from
     * JSON has no session until one is attached again.
     */
    transient DaoSession daoSession;

    /**
     * Like daoSession, this is transient and never exported, so it is null on any instance not
     * obtained through a session.
     */
    transient DBSettingsDao myDao;

    public Long id;

    /**
     * Paired with app_prev_version_code below. Both are nullable Integer, so code comparing them
     * must check for null before unboxing or it gets a NullPointerException.
     */
    @Expose
    public Integer app_version_code;

    @Expose
    public Integer app_prev_version_code;

    @Expose
    public String app_mod_version;

    @Expose
    public Boolean firstStart;

    @Expose
    public Long profile_id;

    @Expose
    public Boolean debug_threads;

    @Expose
    public Boolean debug_stub;

    @Expose
    public Boolean debug_injections;

    @Expose
    public Boolean debug_resources;

    @Expose
    public Integer video_aspect_ratio;

    @Expose
    public String app_language;

    @Expose
    public Boolean hide_navigation_bar;

    @Expose
    public Boolean always_show_overlay_buttons;

    @Expose
    public Integer activity_hardware_acceleration;

    @Expose
    public String screen_orientation;

    @Expose
    public Integer controls_display_timeout;

    @Expose
    public String settings_password;

    @Expose
    public Boolean rc_enabled;

    @Expose
    public String rc_device_name;

    @Expose
    public String rc_password;

    @Expose
    public Boolean autostart_on_boot;

    @Expose
    public Boolean upnp_enabled;

    @Expose
    public Boolean pause_media_in_background;

    /**
     * network_enable_cache and network_cache_size are separate columns with nothing here tying
     * them together. A size can be stored while the flag is false or null.
     */
    @Expose
    public Boolean network_enable_cache;

    @Expose
    public Integer network_cache_size;

    @Expose
    public Boolean javascript_show_alert;

    @Expose
    public Integer soft_keyboard_im;

    @Expose
    public Integer keyboard_type;

    @Expose
    public String keyboard_pos;

    @Expose
    public String keyboard_languages;

    @Expose
    public String keyboard_active_language;

    @Expose
    public Boolean keyboard_show_focus;

    @Expose
    public Integer keyboard_size;

    /**
     * Each of the ijk_ fields is nullable, so a caller that reads one must supply its own fallback
     * when the value is null.
     */
    @Expose
    public Boolean ijk_use_mediacodec;

    @Expose
    public Boolean ijk_mediacodec_auto_rotate;

    @Expose
    public Boolean ijk_frame_drop;

    @Expose
    public Boolean ijk_opensles_enabled;

    @Expose
    public String ijk_pixel_format;

    @Expose
    public Integer ijk_max_fps;

    @Expose
    public Integer ijk_safe_mode;

    @Expose
    public Integer ijk_analyze_duration;

    @Expose
    public Integer ijk_probe_size;

    @Expose
    public String ijk_fflags;

    @Expose
    public String ijk_user_agent;

    @Expose
    public Boolean ijk_inf_buffer;

    @Expose
    public Integer browser_scaling_method;

    @Expose
    public Boolean recommendations_service_enabled;

    @Expose
    public Boolean settings_password_protection;

    @Expose
    public String temp_dir_for_updates;

    @Expose
    public Boolean pip_mode_on_pause;

    /**
     * Returns the boxed key as stored, which is null for a row not yet given one. It is final, so
     * a subclass cannot change how the entity reports its key.
     */
    @Override
    public final Long getId() {
        return id;
    }

    /**
     * Assigns each argument to the field of the same name, in declaration order, with no checks or
     * defaults, so nulls pass straight through. Adding a column means extending this signature and
     * every call that uses it.
     */
    public DBSettings(Long id, Integer app_version_code,
            Integer app_prev_version_code, String app_mod_version, Boolean firstStart,
            Long profile_id, Boolean debug_threads, Boolean debug_stub, Boolean debug_injections,
            Boolean debug_resources, Integer video_aspect_ratio, String app_language,
            Boolean hide_navigation_bar, Boolean always_show_overlay_buttons,
            Integer activity_hardware_acceleration, String screen_orientation,
            Integer controls_display_timeout, String settings_password, Boolean rc_enabled,
            String rc_device_name, String rc_password, Boolean autostart_on_boot,
            Boolean upnp_enabled, Boolean pause_media_in_background,
            Boolean network_enable_cache, Integer network_cache_size, Boolean javascript_show_alert,
            Integer soft_keyboard_im, Integer keyboard_type, String keyboard_pos,
            String keyboard_languages, String keyboard_active_language,
            Boolean keyboard_show_focus, Integer keyboard_size, Boolean ijk_use_mediacodec,
            Boolean ijk_mediacodec_auto_rotate, Boolean ijk_frame_drop,
            Boolean ijk_opensles_enabled, String ijk_pixel_format, Integer ijk_max_fps,
            Integer ijk_safe_mode, Integer ijk_analyze_duration, Integer ijk_probe_size,
            String ijk_fflags, String ijk_user_agent, Boolean ijk_inf_buffer,
            Integer browser_scaling_method, Boolean recommendations_service_enabled,
            Boolean settings_password_protection, String temp_dir_for_updates,
            Boolean pip_mode_on_pause) {
        this.id = id;
        this.app_version_code = app_version_code;
        this.app_prev_version_code = app_prev_version_code;
        this.app_mod_version = app_mod_version;
        this.firstStart = firstStart;
        this.profile_id = profile_id;
        this.debug_threads = debug_threads;
        this.debug_stub = debug_stub;
        this.debug_injections = debug_injections;
        this.debug_resources = debug_resources;
        this.video_aspect_ratio = video_aspect_ratio;
        this.app_language = app_language;
        this.hide_navigation_bar = hide_navigation_bar;
        this.always_show_overlay_buttons = always_show_overlay_buttons;
        this.activity_hardware_acceleration = activity_hardware_acceleration;
        this.screen_orientation = screen_orientation;
        this.controls_display_timeout = controls_display_timeout;
        this.settings_password = settings_password;
        this.rc_enabled = rc_enabled;
        this.rc_device_name = rc_device_name;
        this.rc_password = rc_password;
        this.autostart_on_boot = autostart_on_boot;
        this.upnp_enabled = upnp_enabled;
        this.pause_media_in_background = pause_media_in_background;
        this.network_enable_cache = network_enable_cache;
        this.network_cache_size = network_cache_size;
        this.javascript_show_alert = javascript_show_alert;
        this.soft_keyboard_im = soft_keyboard_im;
        this.keyboard_type = keyboard_type;
        this.keyboard_pos = keyboard_pos;
        this.keyboard_languages = keyboard_languages;
        this.keyboard_active_language = keyboard_active_language;
        this.keyboard_show_focus = keyboard_show_focus;
        this.keyboard_size = keyboard_size;
        this.ijk_use_mediacodec = ijk_use_mediacodec;
        this.ijk_mediacodec_auto_rotate = ijk_mediacodec_auto_rotate;
        this.ijk_frame_drop = ijk_frame_drop;
        this.ijk_opensles_enabled = ijk_opensles_enabled;
        this.ijk_pixel_format = ijk_pixel_format;
        this.ijk_max_fps = ijk_max_fps;
        this.ijk_safe_mode = ijk_safe_mode;
        this.ijk_analyze_duration = ijk_analyze_duration;
        this.ijk_probe_size = ijk_probe_size;
        this.ijk_fflags = ijk_fflags;
        this.ijk_user_agent = ijk_user_agent;
        this.ijk_inf_buffer = ijk_inf_buffer;
        this.browser_scaling_method = browser_scaling_method;
        this.recommendations_service_enabled = recommendations_service_enabled;
        this.settings_password_protection = settings_password_protection;
        this.temp_dir_for_updates = temp_dir_for_updates;
        this.pip_mode_on_pause = pip_mode_on_pause;
    }

    /**
     * Leaves every field null, including id and both session links. Gson can use this constructor
     * to create an instance and then fill it from JSON.
     */
    public DBSettings() {
    }

}

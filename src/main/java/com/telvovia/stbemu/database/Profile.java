/*
 * Holds one stored set-top-box emulator profile as public, mostly nullable column fields, and
 * exposes it through the Playlist accessors, several of which read or write the same field. Two
 * child lists, channels and portal data, are not filled by either constructor. Their getters fetch
 * them on the first call through the package-private daoSession and cache the result, so that
 * session must be assigned before those getters run unless the list field is already filled. The
 * transient fields are left out of Java serialization and, by default, out of Gson output.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.BaseEntity;
import com.telvovia.stbemu.player.ui.Playlist;

import org.greenrobot.greendao.DaoException;

import java.util.List;

public class Profile extends BaseEntity implements Playlist
{
    /**
     * Needed by getChannels and getDbPortalDataList; while it is null, either getter throws
     * DaoException unless its list is already cached.
     */
    transient DaoSession daoSession;
    /**
     * Cache for getChannels. It stays null until the first successful call and nothing in this
     * class clears it, so later database changes to this profile's channels are not seen through
     * the same object.
     */
    private List<ProfileChannel> dbChannelList;
    /**
     * Transient, so neither Java serialization nor default Gson writes it; nothing in this class
     * reads it.
     */
    transient DBProfileDao myDao;

    /**
     * Loads the channel rows whose profile id equals this profile's id on the first call, and
     * returns that same list object on every later call.
     */
    @Override
    public final List<ProfileChannel> getChannels() {
        if (dbChannelList == null) {
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // A profile built by either constructor has no session, so it must be attached
                // before its channels can be read.
                throw new DaoException("Entity is detached from DAO context");
            } else {
                // id.longValue() throws NullPointerException when id is null, as for a profile
                // that has no id yet. The query runs outside the lock, so two threads can both
                // query at once.
                List<ProfileChannel> list = daoSession.profileChannelDao.findByProfileId(id.longValue());
                // Checks again under the lock so that only the first finished query is stored; a
                // thread that loses the race drops its own list and returns the stored one below.
                synchronized (this) {
                    if (dbChannelList == null) {
                        dbChannelList = list;
                    }
                }
            }
        }
        return dbChannelList;
    }

    /**
     * Returns false when the Boolean field is null.
     * isPlayerLocked returns the raw value.
     */
    @Override
    public final boolean isChannelBased() {
        return Boolean.TRUE.equals(media_player_per_channel);
    }

    @Override
    public final void setMediaPlayer(String media_player) {
        this.media_player = media_player;
    }

    @Override
    public final String getMediaPlayer() {
        return media_player;
    }

    /**
     * Copies each argument into the field of the same name and does nothing else, so the two child
     * lists and daoSession stay null and the lazy getters still need a session afterwards.
     */
    public Profile(Long id, String uuid, String name, String stb_model, String portal_url, Boolean is_internal_portal,
            String internal_portal_url, String display_resolution, String video_resolution, String mac_address,
            String serial_number, String ip_address, String user_agent, String language, String device_id,
            Boolean use_mac_based_device_id, String device_id_seed, Boolean send_device_id, String timezone,
            String firmware_player_engine_ver, String firmware_js_api_ver, String firmware_stb_api_ver,
            String image_version, String image_description, String image_date, String hardware_vendor,
            String hardware_version, Boolean udpxy_enabled, String udpxy_url, String overwrite_stream_protocol,
            Boolean use_http_proxy, String proxy_host, Integer proxy_port, Boolean web_proxy_enabled,
            String web_proxy_conn_name, Boolean limit_max_connections, Integer generic_connections_limit,
            Integer ajax_connections_limit, Boolean use_alternative_web_view_scale_method,
            Boolean allow_emulator_ua_detection, Boolean fix_background_color, Boolean fix_local_file_scheme,
            Boolean fix_ajax, Boolean use_custom_user_agent, String custom_user_agent,
            Boolean external_player_send_key_event, Boolean external_player_send_back_key_event,
            Boolean external_player_send_exit_key_event, Boolean external_player_send_ok_key_event, String ntp_server,
            Integer lang_subtitles, Boolean subtitles_on, Integer lang_audiotracks, String playlist_charset,
            Boolean front_panel, Boolean timeshift_enabled, String timeshift_path, String weather_place,
            String stb_internal_config, Long video_resume_time, String mac_seed_net_interface, String tasks_data,
            String screenshot, Boolean use_extended_mag_api, String firmware, String media_player,
            Boolean media_player_per_channel, Boolean show_player_name, String device_id2, String device_signature,
            Boolean device_custom_dev_id2, Boolean use_alt_stalker_auth_dialog, String apply_css_patches,
            boolean created_by_user)
    {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.stb_model = stb_model;
        this.portal_url = portal_url;
        this.is_internal_portal = is_internal_portal;
        this.internal_portal_url = internal_portal_url;
        this.display_resolution = display_resolution;
        this.video_resolution = video_resolution;
        this.mac_address = mac_address;
        this.serial_number = serial_number;
        this.ip_address = ip_address;
        this.user_agent = user_agent;
        this.language = language;
        this.device_id = device_id;
        this.use_mac_based_device_id = use_mac_based_device_id;
        this.device_id_seed = device_id_seed;
        this.send_device_id = send_device_id;
        this.timezone = timezone;
        this.firmware_player_engine_ver = firmware_player_engine_ver;
        this.firmware_js_api_ver = firmware_js_api_ver;
        this.firmware_stb_api_ver = firmware_stb_api_ver;
        this.image_version = image_version;
        this.image_description = image_description;
        this.image_date = image_date;
        this.hardware_vendor = hardware_vendor;
        this.hardware_version = hardware_version;
        this.udpxy_enabled = udpxy_enabled;
        this.udpxy_url = udpxy_url;
        this.overwrite_stream_protocol = overwrite_stream_protocol;
        this.use_http_proxy = use_http_proxy;
        this.proxy_host = proxy_host;
        this.proxy_port = proxy_port;
        this.web_proxy_enabled = web_proxy_enabled;
        this.web_proxy_conn_name = web_proxy_conn_name;
        this.limit_max_connections = limit_max_connections;
        this.generic_connections_limit = generic_connections_limit;
        this.ajax_connections_limit = ajax_connections_limit;
        this.use_alternative_web_view_scale_method = use_alternative_web_view_scale_method;
        this.allow_emulator_ua_detection = allow_emulator_ua_detection;
        this.fix_background_color = fix_background_color;
        this.fix_local_file_scheme = fix_local_file_scheme;
        this.fix_ajax = fix_ajax;
        this.use_custom_user_agent = use_custom_user_agent;
        this.custom_user_agent = custom_user_agent;
        this.external_player_send_key_event = external_player_send_key_event;
        this.external_player_send_back_key_event = external_player_send_back_key_event;
        this.external_player_send_exit_key_event = external_player_send_exit_key_event;
        this.external_player_send_ok_key_event = external_player_send_ok_key_event;
        this.ntp_server = ntp_server;
        this.lang_subtitles = lang_subtitles;
        this.subtitles_on = subtitles_on;
        this.lang_audiotracks = lang_audiotracks;
        this.playlist_charset = playlist_charset;
        this.front_panel = front_panel;
        this.timeshift_enabled = timeshift_enabled;
        this.timeshift_path = timeshift_path;
        this.weather_place = weather_place;
        this.stb_internal_config = stb_internal_config;
        this.video_resume_time = video_resume_time;
        this.mac_seed_net_interface = mac_seed_net_interface;
        this.tasks_data = tasks_data;
        this.screenshot = screenshot;
        this.use_extended_mag_api = use_extended_mag_api;
        this.firmware = firmware;
        this.media_player = media_player;
        this.media_player_per_channel = media_player_per_channel;
        this.show_player_name = show_player_name;
        this.device_id2 = device_id2;
        this.device_signature = device_signature;
        this.device_custom_dev_id2 = device_custom_dev_id2;
        this.use_alt_stalker_auth_dialog = use_alt_stalker_auth_dialog;
        this.apply_css_patches = apply_css_patches;
        this.created_by_user = created_by_user;
    }

    @Override
    public final String getDeviceSignature() {
        return device_signature;
    }

    @Override
    public final void setDeviceSignature(String device_signature) {
        this.device_signature = device_signature;
    }

    @Override
    public final String getDeviceId2() {
        return device_id2;
    }

    /**
     * Returns the same field as isChannelBased but may return null, and unboxing that null into a
     * boolean throws NullPointerException.
     */
    @Override
    public final Boolean isPlayerLocked() {
        return media_player_per_channel;
    }

    /**
     * Passing null makes isChannelBased return false and isPlayerLocked return null.
     */
    @Override
    public final void setMediaPlayerPerChannel(Boolean media_player_per_channel) {
        this.media_player_per_channel = media_player_per_channel;
    }

    /**
     * getMediaPlayer, getPlayerId and getDefaultPlayerId all return the same
     * media_player field. Likewise setMediaPlayer and setPlayerId both write it.
     */
    @Override
    public final String getPlayerId() {
        return media_player;
    }

    @Override
    public final void setPlayerId(String media_player) {
        this.media_player = media_player;
    }

    /**
     * Returns the stored device_id unchanged. Nothing here derives it from mac_address,
     * device_id_seed or use_mac_based_device_id, and it is separate from device_id2.
     */
    @Override
    public final String getDeviceId() {
        return device_id;
    }

    @Override
    public final String getMacAddress() {
        return mac_address;
    }

    @Override
    public final String getSerialNumber() {
        return serial_number;
    }

    @Override
    public final void setMacAddress(String mac_address) {
        this.mac_address = mac_address;
    }

    @Override
    public final String getPortalUrl() {
        return portal_url;
    }

    /**
     * Reads the same field as getPortalUrl; neither one alters the stored text.
     */
    @Override
    public final String getPortalUrlValue() {
        return portal_url;
    }

    @Override
    public final void setPortalUrl(String portal_url) {
        this.portal_url = portal_url;
    }

    @Override
    public final String getStbModel() {
        return stb_model;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final String getUuid() {
        return uuid;
    }

    @Override
    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final Long getId() {
        return id;
    }

    /**
     * Sets the flag to true and no method in this class sets it back. Because the field is a
     * primitive boolean, it is false, never null, on a profile made by the no-argument
     * constructor.
     */
    @Override
    public final void markCreatedByUser() {
        created_by_user = true;
    }

    @Override
    public final String getDefaultPlayerId() {
        return media_player;
    }

    /**
     * Leaves every column null except created_by_user, which is false. Fields can then be filled
     * by direct assignment, since they are public, or through Gson reflection.
     */
    public Profile()
    {
    }

    /**
     * Uses the same lazy pattern as getChannels, keyed on this profile's id through portalDataDao.
     * Because dbPortalDataList is public and mapped to the JSON key portal_data, a list already
     * set from outside, for example by Gson, is returned without touching the session.
     */
    @Override
    public final List<DBPortalData> getDbPortalDataList() {
        if (dbPortalDataList == null) {
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            } else {
                List<DBPortalData> list = daoSession.portalDataDao.findByProfileId(id);
                synchronized (this) {
                    if (dbPortalDataList == null) {
                        dbPortalDataList = list;
                    }
                }
            }
        }
        return dbPortalDataList;
    }

    // Columns
    public Long id;
    @Expose
    public String uuid;
    @Expose
    public String name;
    @Expose
    public String stb_model;
    @Expose
    public String portal_url;
    @Expose
    public Boolean is_internal_portal;
    /**
     * Marked deprecated, but the full constructor still copies it like any other column.
     */
    @Expose
    @Deprecated
    public String internal_portal_url;

    @Expose
    public String display_resolution;
    @Expose
    public String video_resolution;

    // MAC Address
    @Expose
    public String mac_address;
    @Expose
    public String serial_number;
    @Expose
    public String ip_address;

    @Expose
    public String user_agent;
    @Expose
    public String language;

    @Expose
    public String device_id;
    /**
     * A Boolean like the other flags here, so it may be null as well as true or false, and readers
     * must handle null on its own.
     */
    @Expose
    public Boolean use_mac_based_device_id;
    @Expose
    public String device_id_seed;
    @Expose
    public Boolean send_device_id;

    @Expose
    public String timezone;

    // Firmware
    @Expose
    public String firmware_player_engine_ver;
    @Expose
    public String firmware_js_api_ver;
    @Expose
    public String firmware_stb_api_ver;
    @Expose
    public String image_version;
    @Expose
    public String image_description;
    @Expose
    public String image_date;
    @Expose
    public String hardware_vendor;
    @Expose
    public String hardware_version;

    // UDPxy
    @Expose
    public Boolean udpxy_enabled;
    @Expose
    public String udpxy_url;
    @Expose
    public String overwrite_stream_protocol;

    // Network
    @Expose
    public Boolean use_http_proxy;
    @Expose
    public String proxy_host;
    /**
     * An Integer, so an unset port is null rather than 0.
     */
    @Expose
    public Integer proxy_port;
    @Expose
    public Boolean web_proxy_enabled;
    /**
     * Unlike its neighbors this field is package-private, and no accessor in this class reads it.
     */
    @Expose
    String web_proxy_conn_name;

    @Expose
    public Boolean limit_max_connections;
    /**
     * Both limits are Integers that may be null; this class stores them as given and does not
     * check them against limit_max_connections.
     */
    @Expose
    public Integer generic_connections_limit;
    @Expose
    public Integer ajax_connections_limit;

    // WebView
    @Expose
    public Boolean use_alternative_web_view_scale_method;
    @Expose
    public Boolean allow_emulator_ua_detection;
    @Expose
    public Boolean fix_background_color;
    @Expose
    public Boolean fix_local_file_scheme;
    @Expose
    public Boolean fix_ajax;

    @Expose
    public Boolean use_custom_user_agent;
    @Expose
    public String custom_user_agent;

    // External player
    @Expose
    public Boolean external_player_send_key_event;
    @Expose
    public Boolean external_player_send_back_key_event;
    @Expose
    public Boolean external_player_send_exit_key_event;
    @Expose
    public Boolean external_player_send_ok_key_event;

    @Expose
    public String ntp_server;

    @Expose
    public Integer lang_subtitles;
    @Expose
    public Boolean subtitles_on;
    @Expose
    public Integer lang_audiotracks;

    @Expose
    public String playlist_charset;

    @Expose
    public Boolean front_panel;

    @Expose
    public Boolean timeshift_enabled;
    @Expose
    public String timeshift_path;

    @Expose
    public String weather_place;

    @Expose
    public String stb_internal_config;
    @Expose
    public Long video_resume_time;

    @Expose
    public String mac_seed_net_interface;

    @Expose
    public String tasks_data;

    @Expose
    public String screenshot;

    @Expose
    public Boolean use_extended_mag_api;

    @Expose
    public String firmware;

    //Player
    @Expose
    public String media_player;

    //use different configured media player for each channel
    @Expose
    public Boolean media_player_per_channel;

    //show player name
    @Expose
    public Boolean show_player_name;

    /**
     * Also serves as the cache for getDbPortalDataList, so whatever list is placed here is what
     * that getter returns.
     */
    @SerializedName("portal_data")
    public List<DBPortalData> dbPortalDataList;

    @Expose
    public String device_id2;
    @Expose
    public String device_signature;
    @Expose
    public Boolean device_custom_dev_id2;
    @Expose
    public Boolean use_alt_stalker_auth_dialog;

    //CSS Patches
    @Expose
    public String apply_css_patches;

    // User Profile
    @Expose
    public boolean created_by_user;
}

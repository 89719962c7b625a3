package com.telvovia.stbemu.portal.data;

import android.content.Context;

import com.telvovia.prefs.Preferences;
import com.telvovia.settings.AbstractSettings;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.plugin.api.Firmware;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.webbridge.SaltProvider;
import com.telvovia.webbridge.TimezoneEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * The settings host of one profile's firmware (ui.di.AppModule builds it from the profile and hands
 * it to Firmware.init): the profile's own values the firmware reads (user agent choice, uuid, NTP
 * server, image facts), and the firmware's settings groups, each kept per profile in portal_data
 * (PortalSettingsStore). The app component fills the store, the settings row and the context.
 */
public class BootSettings extends AbstractSettings {

    EntityStore portalStore;
    DBSettings remoteControlSettings;
    Context context;

    final Profile profile;
    private Firmware firmware;

    private final ProfileValues preferences;
    private final ProfileValues imageInfo;

    private final PortalSettingsStore player;
    private final PortalSettingsStore network;
    private final PortalSettingsStore subtitle;
    private final PortalSettingsStore audio;
    private final PortalSettingsStore video;
    private final PortalSettingsStore display;
    private final PortalSettingsStore advanced;

    public BootSettings(Profile profile) {
        this.profile = profile;

        preferences = new ProfileValues();
        preferences.getters.put("uuid", (com.b.a.a.f_2<Object>) () -> profile.uuid);
        preferences.getters.put("user_agent_use_custom", new UseCustomUserAgentGetter(profile));
        preferences.getters.put("user_agent_custom_value", new CustomUserAgentGetter(profile));
        preferences.getters.put("user_agent_id", new UserAgentGetter(profile));
        preferences.setters.put("user_agent_id", (com.b.a.a.b_2<Object>) value -> profile.user_agent = (String) value);
        preferences.getters.put("ntp_server", new NtpServerGetter(profile));
        preferences.setters.put("ntp_server", new NtpServerSetter(profile));
        preferences.getters.put("timezone", (com.b.a.a.f_2<Object>) () -> com.b.a.d_2.b(TimezoneEntry.find(profile.timezone))
                .a(ConfigMapper.getInstance())
                .c(TimeZone.getDefault().getID()));
        preferences.getters.put("portals", (com.b.a.a.f_2<Object>) () -> portalStore == null ? null
                : SaltProvider.gson().toJson(new PortalList(portalStore)));

        imageInfo = new ProfileValues();
        imageInfo.getters.put("image_date", new ImageDateGetter(profile));
        imageInfo.getters.put("image_description", new ImageDescriptionGetter(profile));
        imageInfo.getters.put("image_version", new ImageVersionGetter(profile));

        player = new PortalSettingsStore(this, "player");
        network = new PortalSettingsStore(this, "network");
        subtitle = new PortalSettingsStore(this, "subtitle");
        audio = new PortalSettingsStore(this, "audio");
        video = new PortalSettingsStore(this, "video");
        display = new PortalSettingsStore(this, "display");
        advanced = new PortalSettingsStore(this, "advanced");

        // The app component is there once App has started; without it (a bare test host) the
        // groups stay in memory.
        if (ComponentHolder.component != null) {
            ComponentHolder.component.inject(this);
        }
    }

    /**
     * The id of a time zone entry, as the profile stores it.
     */
    static String mapTimezone(TimezoneEntry entry) {
        return entry.id;
    }

    public final Firmware getFirmware() {
        return firmware;
    }

    public final Profile getProfile() {
        return profile;
    }

    @Override
    public void setFirmware(Firmware firmware) {
        this.firmware = firmware;
    }

    @Override
    public void prepare() {
        Timber.d("Settings of profile %s prepared for %s (stored: %s)", profile.id, firmware, portalStore != null);
    }

    @Override
    public Preferences getPreferences() {
        return preferences;
    }

    @Override
    public Properties getFirmwareInfo() {
        final Properties properties = new Properties();
        for (Map.Entry<String, com.b.a.a.f_2<Object>> entry : imageInfo.getters.entrySet()) {
            final Object value = GetterInvoker.getInstance().a(entry.getValue());
            if (value != null) {
                properties.setProperty(entry.getKey(), String.valueOf(value));
            }
        }
        return properties;
    }

    @Override
    public Preferences getConfig() {
        return imageInfo;
    }

    @Override
    public Preferences getPlayer() {
        return player;
    }

    @Override
    public Preferences getNetwork() {
        return network;
    }

    @Override
    public Preferences getSubtitle() {
        return subtitle;
    }

    @Override
    public Preferences getAudio() {
        return audio;
    }

    @Override
    public Preferences getVideo() {
        return video;
    }

    @Override
    public Preferences getDisplay() {
        return display;
    }

    @Override
    public Preferences getAdvanced() {
        return advanced;
    }

    /**
     * Values read from and written to the profile's own fields: each key has a getter and maybe a
     * setter; a key without a setter can't be changed, and a write through a setter is saved with
     * the profile when it is stored.
     */
    private final class ProfileValues implements Preferences {
        final Map<String, com.b.a.a.f_2<Object>> getters = new LinkedHashMap<>();
        final Map<String, com.b.a.a.b_2<Object>> setters = new LinkedHashMap<>();

        private Object get(String key) {
            return com.b.a.d_2.b(getters.get(key)).a(GetterInvoker.getInstance()).c(null);
        }

        @Override
        public String getString(String key) {
            final Object value = get(key);
            return value == null ? null : String.valueOf(value);
        }

        @Override
        public String getStringOrNull(String key) {
            return getString(key);
        }

        @Override
        public boolean putString(String key, String value) {
            if (!setters.containsKey(key)) {
                return false;
            }
            com.b.a.d_2.b(setters.get(key)).a(new StringValueSetter(value));
            if (portalStore != null && profile.id != null) {
                portalStore.update(profile);
            }
            return true;
        }

        @Override
        public Boolean getBoolean(String key) {
            final Object value = get(key);
            return value instanceof Boolean ? (Boolean) value : Boolean.valueOf(String.valueOf(value));
        }

        @Override
        public boolean putBoolean(String key, Boolean value) {
            return putString(key, String.valueOf(value));
        }

        @Override
        public Integer getIntegerOrNull(String key) {
            final Object value = get(key);
            if (value instanceof Integer) {
                return (Integer) value;
            }
            try {
                return value == null ? null : Integer.valueOf(String.valueOf(value));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public Integer getInteger(String key) {
            final Integer value = getIntegerOrNull(key);
            return value == null ? 0 : value;
        }

        @Override
        public boolean putInteger(String key, Integer value) {
            return putString(key, String.valueOf(value));
        }

        @Override
        public boolean isEmpty() {
            return getters.isEmpty();
        }

        @Override
        public Collection<String> getKeys() {
            return new ArrayList<>(getters.keySet());
        }

        @Override
        public boolean containsKey(String key) {
            return getters.containsKey(key);
        }

        @Override
        public Collection<String> getValues() {
            final List<String> values = new ArrayList<>();
            for (com.b.a.a.f_2<Object> getter : getters.values()) {
                values.add((String) new StringifyingGetter(getter).a());
            }
            return values;
        }

        /**
         * The profile's fields can't be removed; this only reports false.
         */
        @Override
        public boolean remove(String key) {
            return false;
        }

        @Override
        public boolean clear() {
            return false;
        }
    }
}

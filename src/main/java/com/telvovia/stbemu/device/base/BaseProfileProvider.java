package com.telvovia.stbemu.device.base;

import com.telvovia.stbemu.plugin.api.DeviceProfileProvider;
import com.telvovia.stbemu.plugin.api.Firmware;
import com.telvovia.stbemu.plugin.api.FirmwareDescriptor;
import com.telvovia.stbemu.plugin.api.UserAgentEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * One emulated device model (MAG 250, MAG 270, ...): its firmware groups, keyed by the value the
 * profile stores in its firmware column, each with the firmware class and the user agents it
 * offers. Subclasses fill profiles in registerModels, which runs on first use (not while
 * tvhelper.HelperRegistry is loading, as some groups read string resources through the App).
 */
public abstract class BaseProfileProvider implements DeviceProfileProvider {

    /**
     * Firmware key to group, in registration order; a second put with the same key replaces the
     * first.
     */
    protected final Map<String, FirmwareDescriptor> profiles = new LinkedHashMap<>();

    private boolean registered = false;

    @Override
    public abstract void registerModels();

    @Override
    public abstract String getId();

    @Override
    public abstract String getDisplayName();

    private synchronized void ensureRegistered() {
        if (!registered) {
            // Set before registerModels runs, so a call back into getFirmwares or getUserAgents
            // from registerModels does not register again. If registerModels throws, it is never
            // retried.
            registered = true;
            registerModels();
            Timber.d("Model %s registered firmwares %s", getId(), profiles.keySet());
        }
    }

    @Override
    public final Map<String, FirmwareDescriptor> getFirmwares() {
        ensureRegistered();
        // A read-only view over the live map: callers cannot add groups, but they see any change
        // made to profiles later.
        return Collections.unmodifiableMap(profiles);
    }

    /**
     * The user agents of the group whose firmware class is exactly the given class; empty when no
     * group of this model uses it.
     */
    @Override
    public final List<UserAgentEntry> getUserAgents(Class<? extends Firmware> firmwareClass) {
        ensureRegistered();
        for (FirmwareDescriptor group : profiles.values()) {
            // Only an exact class match counts, so a subclass of a group's firmware class finds
            // nothing. When two groups share a class, the first registered wins.
            if (group.getFirmwareClass().equals(firmwareClass)) {
                return group.getItems();
            }
        }
        // A new mutable list on each miss, never null.
        return new ArrayList<>();
    }

    @Override
    public Map<String, String> getDefaultSettings() {
        // A new empty map on each call; models with default settings override this.
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getSettings(Class<? extends Firmware> firmwareClass) {
        // Every firmware of the model gets the model's defaults unless a subclass overrides this.
        return getDefaultSettings();
    }

    @Override
    public String getDescription() {
        return getDisplayName();
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String toString() {
        return String.format("%s {id: %s, name: %s}", getClass().getSimpleName(), getId(), getDisplayName());
    }

    /**
     * A firmware of the model: its display name, its class and the user agents it offers. It is an
     * inner class, so the default user agent can name the model it belongs to.
     */
    public class DefaultProfileGroup implements FirmwareDescriptor {

        private final String name;
        private final Class<? extends StbDeviceBase> firmwareClass;

        protected final List<UserAgentEntry> userAgents = new ArrayList<>();

        public DefaultProfileGroup(String name, Class<? extends StbDeviceBase> firmwareClass) {
            this.name = name;
            this.firmwareClass = firmwareClass;
            // Called from the constructor, so "default" is always the first agent. An override
            // runs before a subclass's own fields are set.
            addDefaultUserAgent();
        }

        /**
         * Adds the model's stock browser user agent under the id "default": the MAG stbapp agent
         * with the model number as its revision, e.g. "... MAG200 stbapp ver: 2 rev: 250 ...".
         */
        protected void addDefaultUserAgent() {
            // E.g. display name "MAG 250": without "MAG" it is " 250", and without the space it is
            // "250", the revision.
            final String model = getDisplayName().replace("MAG", "").replace(" ", "");
            // The token is passed as an argument rather than written into the pattern: a bare % in
            // the pattern would be read as a format conversion.
            userAgents.add(new UserAgent("default",
                    "User agent for " + getDisplayName(),
                    String.format("Mozilla/5.0 (QtEmbedded; U; Linux; C%1$s) AppleWebKit/533.3 (KHTML, like Gecko) "
                            + "MAG200 stbapp ver: %2$d rev: %3$s Safari/533.3", "%EMU_DETECTION%", 2, model)));
        }

        @Override
        public String getId() {
            return name;
        }

        @Override
        public List<UserAgentEntry> getItems() {
            return userAgents;
        }

        @Override
        public Class<? extends StbDeviceBase> getFirmwareClass() {
            return firmwareClass;
        }

        @Override
        public String toString() {
            return String.format("%s {name: %s, firmware: %s}", getClass().getSimpleName(), name, firmwareClass.getSimpleName());
        }
    }

    /**
     * A selectable user agent: id (stored in the profile's user_agent), description and the agent
     * text, which may hold the %EMU_DETECTION% token.
     */
    public static class UserAgent implements UserAgentEntry {
        private final String id;
        private final String description;
        private final String userAgent;

        public UserAgent(String id, String description, String userAgent) {
            this.id = id;
            this.description = description;
            this.userAgent = userAgent;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getLabel() {
            return description;
        }

        @Override
        public String getUserAgent() {
            return userAgent;
        }

        @Override
        public String toString() {
            return id;
        }
    }
}

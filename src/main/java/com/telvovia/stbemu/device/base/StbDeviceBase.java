/*
 * Shared base for emulated set-top-box firmware: it publishes key events as precomputed strings,
 * wires a FirmwareHelper host in init and registers the script-facing service classes into the map
 * inherited from PortalBase. Display size comes from the current profile in updateResolution, and
 * the user agent comes from preferences or the helper registry in resolveUserAgent. The storage
 * session is built lazily in createSession, which also records whether /home/web/ exists. init
 * must run before getBridge, resolveUserAgent or createSession, since each reads the host field it
 * sets.
 */
package com.telvovia.stbemu.device.base;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.annotation.KeepName;
import com.b.a.e_2;
import com.telvovia.settings.AbstractSettings;
import com.telvovia.prefs.Preferences;
import com.telvovia.stbemu.bridge.CookieBridge;
import com.telvovia.stbemu.bridge.KeyEventData;
import com.telvovia.stbemu.bridge.MountPoint;
import com.telvovia.stbemu.bridge.ScreenBridge;
import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.bridge.StorageProvider;
import com.telvovia.stbemu.tvhelper.HelperRegistry;
import com.telvovia.stbemu.jsbridge.DefaultBridge;
import com.telvovia.stbemu.jsbridge.DownloadJsInterface;
import com.telvovia.stbemu.jsbridge.PvrTaskJsInterface;
import com.telvovia.stbemu.jsbridge.StorageJsInterface;
import com.telvovia.stbemu.jsbridge.TimeShiftBridge;
import com.telvovia.stbemu.bridge.device.jsbridge.UpdateJsInterface;
import com.telvovia.stbemu.jsbridge.UpnpJsInterface;
import com.telvovia.stbemu.jsbridge.WakeUpCharsetJsInterface;
import com.telvovia.stbemu.jsbridge.WebWindowBridge;
import com.telvovia.stbemu.bridge.device.jsbridge.WebWindowJsInterface;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.plugin.api.FirmwareHelper;
import com.telvovia.stbemu.plugin.api.ServiceHandler;
import com.telvovia.stbemu.plugin.api.UserAgentEntry;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.SettingsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystem;
import org.apache.commons.vfs2.FileSystemException;

import timber.log.Timber;

/**
 * Subclasses supply the six identity getters. Every instance method implemented here is final, so
 * subclasses cannot change init, session or user-agent handling.
 */
public abstract class StbDeviceBase extends PortalBase {
    /**
     * Each key string is built once at class initialisation from a KeyEventData via toString, so
     * the field holds a plain String and keeps no KeyEventData object.
     */
    @KeepName
    public static final String BTN_LEFT = new KeyEventData(37, 37).toString();

    @KeepName
    public static final String BTN_UP = new KeyEventData(38, 38).toString();

    @KeepName
    public static final String BTN_RIGHT = new KeyEventData(39, 39).toString();

    @KeepName
    public static final String BTN_DOWN = new KeyEventData(40, 40).toString();

    @KeepName
    public static final String BTN_OK = new KeyEventData(13, 13).toString();

    @KeepName
    public static final String BTN_BACK = new KeyEventData(8, 8).toString();

    @KeepName
    public static final String BTN_PG_UP = new KeyEventData(33, 33).toString();

    @KeepName
    public static final String BTN_PG_DOWN = new KeyEventData(34, 34).toString();

    @KeepName
    public static final String BTN_VIDEO_FORWARD = new KeyEventData(70, 102, 70, 70, true, false, false).toString();

    @KeepName
    public static final String BTN_VIDEO_REWIND = new KeyEventData(66, 98, 66, 66, true, false, false).toString();

    @KeepName
    public static final String BTN_VIDEO_STOP = new KeyEventData(83, 83, 83, 83, true, false, false).toString();

    @KeepName
    public static final String BTN_VIDEO_PLAY_PAUSE = new KeyEventData(82, 82, 82, 82, true, false, false).toString();

    @KeepName
    public static final String BTN_EXIT = new KeyEventData(27, 27).toString();

    @KeepName
    public static final String BTN_MENU = new KeyEventData(122, 122, 122, 122, false, true, false).toString();

    @KeepName
    public static final String BTN_REFRESH = new KeyEventData(116, 116, 116, 116, false, true, false).toString();

    @KeepName
    public static final String BTN_CHANNEL_PLUS = new KeyEventData(9, 9).toString();

    /**
     * Same codes as BTN_CHANNEL_PLUS; only the last flag differs, which is all that separates the
     * two strings.
     */
    @KeepName
    public static final String BTN_CHANNEL_MINUS = new KeyEventData(9, 9, false, false, true).toString();

    @KeepName
    public static final String BTN_SERVICE = new KeyEventData(120, 120, false, true, false).toString();

    @KeepName
    public static final String BTN_TV = new KeyEventData(121, 121, false, true, false).toString();

    @KeepName
    public static final String BTN_EPG = new KeyEventData(119, 119, false, true, false).toString();

    /**
     * Built from the same arguments as BTN_EPG, so both constants hold equal strings and a string
     * comparison cannot tell them apart. The same holds for BTN_APP and BTN_WEB,
     * BTN_VIDEO_PREVIOUS and BTN_VIDEO_REWIND, and BTN_VIDEO_NEXT and BTN_VIDEO_FORWARD.
     */
    @KeepName
    public static final String BTN_PHONE = new KeyEventData(119, 119, false, true, false).toString();

    @KeepName
    public static final String BTN_FRAME = new KeyEventData(117, 117, false, true, false).toString();

    @KeepName
    public static final String BTN_INFO = new KeyEventData(89, 89, true, false, false).toString();

    @KeepName
    public static final String BTN_VOLUME_UP = new KeyEventData(43, 107, 107, 107, false, false, false).toString();

    @KeepName
    public static final String BTN_VOLUME_DOWN = new KeyEventData(45, 109, 109, 109, false, false, false).toString();

    @KeepName
    public static final String BTN_RED = new KeyEventData(112, 112, false, true, false).toString();

    @KeepName
    public static final String BTN_GREEN = new KeyEventData(113, 113, false, true, false).toString();

    @KeepName
    public static final String BTN_YELLOW = new KeyEventData(114, 114, false, true, false).toString();

    @KeepName
    public static final String BTN_BLUE = new KeyEventData(115, 115, false, true, false).toString();

    @KeepName
    public static final String BTN_WEB = new KeyEventData(123, 123, false, true, false).toString();

    @KeepName
    public static final String BTN_APP = new KeyEventData(123, 123, false, true, false).toString();

    @KeepName
    public static final String BTN_MUTE = new KeyEventData(192, 192, true, true, false).toString();

    @KeepName
    public static final String BTN_VIDEO_PREVIOUS = new KeyEventData(66, 98, 66, 66, true, false, false).toString();

    @KeepName
    public static final String BTN_VIDEO_NEXT = new KeyEventData(70, 102, 70, 70, true, false, false).toString();

    @KeepName
    public static final String BTN_KEYPAD_0 = new KeyEventData(48, 48).toString();

    @KeepName
    public static final String BTN_KEYPAD_1 = new KeyEventData(49, 49).toString();

    @KeepName
    public static final String BTN_KEYPAD_2 = new KeyEventData(50, 50).toString();

    @KeepName
    public static final String BTN_KEYPAD_3 = new KeyEventData(51, 51).toString();

    @KeepName
    public static final String BTN_KEYPAD_4 = new KeyEventData(52, 52).toString();

    @KeepName
    public static final String BTN_KEYPAD_5 = new KeyEventData(53, 53).toString();

    @KeepName
    public static final String BTN_KEYPAD_6 = new KeyEventData(54, 54).toString();

    @KeepName
    public static final String BTN_KEYPAD_7 = new KeyEventData(55, 55).toString();

    @KeepName
    public static final String BTN_KEYPAD_8 = new KeyEventData(56, 56).toString();

    @KeepName
    public static final String BTN_KEYPAD_9 = new KeyEventData(57, 57).toString();

    /**
     * Same first two codes as BTN_RED but with a different set of flags, so the strings differ.
     * USB_DEVICE_DISCONNECTED and BTN_GREEN relate the same way.
     */
    @KeepName
    public static final String USB_DEVICE_CONNECTED = new KeyEventData(112, 112, true, false, false).toString();

    @KeepName
    public static final String USB_DEVICE_DISCONNECTED = new KeyEventData(113, 113, true, false, false).toString();

    @KeepName
    public static final String USB_MOUNTED = new KeyEventData(80, 80, true, false, false).toString();

    @KeepName
    public static final String USB_UNMOUNTED = new KeyEventData(81, 81, true, false, false).toString();
    /**
     * Set only by init. getHost, getBridge, resolveUserAgent and createSession cast it to
     * AbstractSettings, so init must receive an AbstractSettings instance or those calls throw
     * ClassCastException.
     */
    protected FirmwareHelper host;

    /**
     * These static defaults are shared by every instance and subclass, so assigning one from any
     * device changes it for all of them.
     */
    protected static String deviceGroupName = "-device-group-name-";
    protected static String updateListUrl = "http://mag.infomir.com.ua/250/update_list.txt";
    protected static String imageUpdateUrl = "http://mag.infomir.com.ua/250/imageupdate";

    protected static int maxRetries = 2;
    protected static int updateThreads = 2;
    protected static int updateBatchSize = 250;

    protected static String imageDateKey = "-image-date-";
    protected static String imageDescriptionKey = "-image-description-";
    protected static String imageVersionKey = "-image-version-";

    protected static long lastUpdateTime = 0L;
    protected static long lastCheckTime = 0L;

    /**
     * Null until updateResolution runs. After it returns normally both are set, either parsed from
     * the profile or 1280 by 720.
     */
    public Integer resolutionWidth = null;
    public Integer resolutionHeight = null;

    /**
     * Created on the first createSession call and reused afterwards.
     */
    protected StorageProvider session = null;
    protected boolean hasWebFolder = false;

    /**
     * Filled by addListener and passed to VfsMountManager when the session is first created.
     */
    protected List<MountPoint> listeners = new ArrayList<MountPoint>();

    /**
     * Static, so every subclass returns the same value; a subclass method with the same name hides
     * this one rather than overriding it.
     */
    public static String getModelId() {
        return "328";
    }

    public static String getBuildId() {
        return "134";
    }

    public static String getHwRevision() {
        return "0x566";
    }

    public abstract String getDeviceModel();

    public abstract String getSerialPrefix();

    public abstract String getMacPrefix();

    public abstract String getStbType();

    public abstract String getPlatform();

    public abstract String getOsVersion();

    @Override
    public final FirmwareHelper getHost() {
        return (AbstractSettings) host;
    }

    public final AbstractSettings getBridge() {
        return (AbstractSettings) host;
    }

    /**
     * Calling init again re-puts the same keys, which the HashMap overwrites, so the map does not
     * grow.
     */
    @Override
    public final void init(FirmwareHelper host) {
        Timber.d("Init");
        this.host = host;
        host.setFirmware(this);
        host.prepare();

        // "stb", "gSTB_TMP_OBJECT" and the "gSTB" entry below all map to the same class.
        classes.put("stb", WakeUpCharsetJsInterface.class);
        classes.put("gSTB_TMP_OBJECT", WakeUpCharsetJsInterface.class);
        classes.put("$$__screen", ScreenBridge.class);

        registerService("gSTB", WakeUpCharsetJsInterface.class);
        registerService("stbWindowMgr", WebWindowBridge.class);
        registerService("pvrManager", PvrTaskJsInterface.class);
        registerService("stbWebWindow", WebWindowJsInterface.class);
        registerService("stbDownloadManager", DownloadJsInterface.class);
        registerService("stbUpdate", UpdateJsInterface.class);
        registerService("timeShift", TimeShiftBridge.class);
        registerService("stbStorage", StorageJsInterface.class);
        registerService("stbUPnP", UpnpJsInterface.class);
        registerService("epgManager", DefaultBridge.class);

        // The cookie bridge is added only when SDK_INT is exactly 19; on any other API level no
        // "cookieManager" entry exists.
        if (Build.VERSION.SDK_INT == 19)
            registerService("cookieManager", CookieBridge.class);
    }

    /**
     * A name registered twice keeps only the later class, since HashMap.put replaces the old
     * value.
     */
    protected final void registerService(String name, Class<? extends ScriptBridgeBase> clazz) {
        classes.put(name, clazz);
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the map changes the
     * registrations this object holds.
     */
    @Override
    public final Map<String, Class<? extends ServiceHandler>> getServiceClasses() {
        return classes;
    }

    /**
     * Reads the current profile's display_resolution and splits it on "x": "1920x1080" gives width
     * 1920 and height 1080. Null, "tvsystem_res" or a value with other than two parts, such as
     * "1920x1080x60", falls back to 1280 by 720. A part that is not a number, as in "widex720",
     * makes Integer.parseInt throw NumberFormatException, which is not caught here.
     */
    @Override
    public final void updateResolution() {
        String resolution = ((Profile) SettingsManager.getInstance().currentProfile).display_resolution;
        Timber.d("Resolution: %s", resolution);

        if (resolution != null && !resolution.equals("tvsystem_res")) {
            String[] components = resolution.split("x");

            if (components.length == 2) {
                resolutionWidth = Integer.parseInt(components[0]);
                resolutionHeight = Integer.parseInt(components[1]);
                Timber.d("Got resolution %sx%d", resolutionWidth, resolutionHeight);
            } else {
                Timber.d("Resolution format is invalid: %s", resolution);
                resolutionWidth = 1280;
                resolutionHeight = 720;
            }
        } else {
            resolutionWidth = 1280;
            resolutionHeight = 720;
        }
        Timber.d("Config resolution: %dx%d", resolutionWidth, resolutionHeight);
    }

    /**
     * A custom user agent, when enabled in preferences, wins over everything else. Otherwise the
     * helper for getProfileClass() lists agents for this concrete subclass. With no stored id the
     * first one is chosen and its id saved, so later calls go through the id lookup and return the
     * same agent.
     */
    @Override
    public final String resolveUserAgent() {
        final Preferences pref = ((AbstractSettings) host).getPreferences();

        if (pref.getBoolean("user_agent_use_custom"))
            return pref.getStringOrNull("user_agent_custom_value");

        List<UserAgentEntry> helperAgents = HelperRegistry.getHelper(getProfileClass()).getUserAgents(this.getClass());
        String agentId = pref.getStringOrNull("user_agent_id");

        // An empty stored id is treated like a missing one. With no helper agents either, the
        // fixed "--user-agent-not-set--" text is returned and nothing is saved.
        if (agentId == null || agentId.isEmpty()) {
            if (!helperAgents.isEmpty()) {
                final UserAgentEntry temp = helperAgents.get(0);
                pref.putString("user_agent_id", temp.getId());
                return temp.getUserAgent();
            }

            return "--user-agent-not-set--";
        }

        // Falls back to the first known user agent when the stored id has no match
        return (String) e_2.a(helperAgents).a((com.b.a.a.e_2<UserAgentEntry>) (it) -> it.getId().equals(agentId))
                .a(UserAgentNameMapper.getInstance())
                .c()
                .a(() -> {
                    // The lambda above matches entries whose id equals agentId and maps them
                    // through UserAgentNameMapper; this fallback logs the miss together with the
                    // candidate list.
                    Timber.w("User agent for key %s not found in %s. Using the first available one.", agentId, helperAgents);
                    // The not-found text ends in three dashes and differs from the not-set text,
                    // so the two cases can be told apart in output.
                    return (String) e_2.a(helperAgents).c().a(UserAgentNameMapper.getInstance()).c("--user-agent-not-found---");
                });
    }

    /**
     * Starts from the property name itself, so when DeviceUtils.getFieldValue throws
     * IllegalArgumentException the caller gets back the name it passed, e.g. "BTN_OK" stays
     * "BTN_OK". The lookup is keyed on the runtime subclass, not on StbDeviceBase.
     */
    @Override
    public final String resolveProperty(String property) {
        String result = property;

        try {
            result = (String) DeviceUtils.getFieldValue(getClass(), property);
        } catch (IllegalArgumentException e) {
            Timber.w(e);
        }
        return result;
    }

    @Override
    public final Integer getResolutionWidth() {
        return resolutionWidth;
    }

    @Override
    public final Integer getResolutionHeight() {
        return resolutionHeight;
    }

    /**
     * Builds the session once: the context and the "uuid" preference are read only on the first
     * call, and later calls return the same session whatever context they pass. hasWebFolder is
     * computed at that moment and not refreshed.
     */
    @Override
    public final StorageProvider createSession(Context context) {
        if (session == null) {
            session = new VfsMountManager(
                    context,
                    ((AbstractSettings) host).getPreferences().getStringOrNull("uuid"),
                    listeners
            );

            session.close();
            hasWebFolder = webFolderExists(session.getFileSystem2());
        }
        return session;
    }

    @Override
    public final boolean hasWebFolder() {
        return hasWebFolder;
    }

    /**
     * Any FileSystemException while resolving or checking "/home/web/" is logged and reported as
     * false, so an unreadable file system looks the same as a missing folder.
     */
    private static boolean webFolderExists(FileSystem fileSystem) {
        FileObject file;

        try {
            file = fileSystem.resolveFile("/home/web/");
            return file.exists();
        } catch (FileSystemException e) {
            Timber.w(e);
        }
        return false;
    }

    /**
     * There is no duplicate check, so adding the same listener twice stores it twice.
     */
    @Override
    public final void addListener(MountPoint listener) {
        listeners.add(listener);
    }
}

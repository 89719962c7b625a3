package com.telvovia.stbemu.jsbridge;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telvovia.json.CodecTrackInfo;
import com.telvovia.json.DirListing;
import com.telvovia.json.DiskInfo;
import com.telvovia.json.DiskListResponse;
import com.telvovia.json.FileEntry;
import com.telvovia.json.GroupInfo;
import com.telvovia.json.MapResult;
import com.telvovia.json.ServerInfo;
import com.telvovia.json.ShareResponse;
import com.telvovia.json.StringListResult;
import com.telvovia.json.VarListResponse;
import com.telvovia.settings.AbstractSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.device.api.storage.MountPoint;
import com.telvovia.stbemu.device.base.StbDeviceBase;
import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.player.api.PlayerState;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.media.TrackInfo;
import com.telvovia.stbemu.player2.MediaSourceInfo;
import com.telvovia.stbemu.portal.data.BootSettings;
import com.telvovia.stbemu.tvhelper.DeviceHelperBase;
import com.telvovia.stbemu.ui.util.IpFormatter;
import com.telvovia.stbemu.upnp.model.DirectoryNode;
import com.telvovia.stbemu.upnp.model.FileNode;
import com.telvovia.stbemu.upnp.model.MediaNode;
import com.telvovia.stbemu.upnp.model.MediaResource;
import com.telvovia.stbemu.upnp.model.PathResolver;
import com.telvovia.webbridge.SaltProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import jcifs.smb.SmbFile;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystem;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileType;

import timber.log.Timber;

/**
 * The core of gSTB (the portal's main STB object; DeviceJsInterface, LedJsInterface and
 * WakeUpCharsetJsInterface add to it): playback, volume, audio and subtitle tracks, the video
 * window, device facts, environment variables, the storage list and folders (through the storage
 * session, UPnP servers through the mount table), and SMB browsing through jcifs. Calls the page
 * makes that have no effect on this device are logged (invoke, invokeWithDefault).
 */
public class StbJsInterface extends DeviceHelperBase {

    /**
     * The box's environment variables (GetEnv/SetEnv); one set for the whole app, as on the box.
     */
    static final Map<String, String> ENVIRONMENT = new ConcurrentHashMap<>();

    /**
     * Paths under this prefix go to the player engine's UPnP mount instead of the storage session;
     * Play and IsFolderExist require a '/' after it, ListDir does not.
     */
    private static final String UPNP_MOUNT = "/media/UPnP";

    private final Map<String, Object> settings = new HashMap<>();
    /**
     * Bound to the main looper: JavascriptInterface calls arrive on a WebView background thread,
     * while the player and views are changed here only through posts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Clamped to 0..100 by SetVolume and answered by GetVolume without asking the player or
     * AudioManager.
     */
    private int volume = 100;
    private boolean muted = false;
    private boolean subtitlesOn = false;
    private int topWindow = 0;
    private int transparentColor = 0;
    private int chromaKey = 0;
    private int chromaMask = 0;
    /**
     * Index 0 is window 0 (the page), index 1 every other window number; levels 0..255.
     */
    private final int[] windowAlpha = {255, 255};
    /**
     * Same indexing as windowAlpha; both start at 1, which setWindowMode treats as shown.
     */
    private final int[] windowMode = {1, 1};
    /**
     * Last group GetSmbServers parsed, null if the request held none; read only for logging.
     */
    private GroupInfo smbGroup = null;
    private boolean standBy = false;

    public StbJsInterface(BrowserView view) {
        super(view);
        // update_url takes the OS version only when a device is known; otherwise the key is
        // absent.
        final StbDeviceBase device = getScreenState();
        if (device != null) {
            settings.put("update_url", device.getOsVersion());
        }
        settings.put("ssaverDelay", 0);
    }

    // Helpers for the JS methods of this chain

    /**
     * A call the device accepts but that does nothing here: it is only logged.
     */
    protected final void invoke(Object... args) {
        logStub(args);
    }

    /**
     * A query the device has no source for: it is logged and answers the given default.
     */
    protected final <T> T invokeWithDefault(T defaultValue) {
        return logStubReturn(defaultValue);
    }

    /**
     * The gSTB script run on each page (system.impl.AssetReader's mag250api template).
     */
    @Override
    public String getName() {
        // Empty when deviceConfig is null.
        return deviceConfig == null ? "" : deviceConfig.readTemplate();
    }

    protected final Map<String, Object> getSettings() {
        return settings;
    }

    protected final Player getPlayerEngine() {
        return getEngine();
    }

    /**
     * Every player and view change goes through here; the task runs later, so a getter called
     * right after a setter may still see the old player state.
     */
    private void runOnUiThread(Runnable task) {
        handler.post(task);
    }

    private Profile getProfile() {
        // Null unless the resource loader is a BootSettings; the profile getters then answer "".
        return resourceLoader instanceof BootSettings ? ((BootSettings) resourceLoader).getProfile() : null;
    }

    /**
     * Maps null to "" so strings handed to the page are never null.
     */
    private static String valueOf(String value) {
        return value == null ? "" : value;
    }

    // Playback

    @JavascriptInterface
    public void Play(String playStr) {
        final String url = (String) com.b.a.d_2.b(playStr).a(new PlayStringUrlMapper(this)).c("");
        final Player player = getEngine();
        Timber.d("Play(%s) -> %s", playStr, url);
        // No player or no URL: the call is only logged, like any stub.
        if (player == null || url.isEmpty()) {
            invoke(playStr);
            return;
        }
        final PlayerState state;
        // A /media/UPnP/ path plays the first resource of the mounted file; a missing file or one
        // without resources plays nothing.
        if (url.startsWith(UPNP_MOUNT + "/") && playerEngine != null && playerEngine.getMount(UPNP_MOUNT) != null) {
            final FileNode file = playerEngine.getMount(UPNP_MOUNT).getFile(url.substring(UPNP_MOUNT.length()));
            state = file == null || file.resources.isEmpty() ? null : (PlayerState) toMediaSourceInfo(file.resources.get(0));
        } else {
            final MediaSourceInfo source = new MediaSourceInfo();
            // A relative path plays from the folder the page was loaded from.
            source.setUrl(url.contains("://") || url.startsWith("/") ? url
                    : com.b.a.d_2.b(host).a(BaseUrlMapper.getInstance()).c("") + url);
            source.refreshSourceType();
            state = source;
        }
        if (state != null) {
            // state is fixed now; the open happens later on the main thread.
            runOnUiThread(() -> player.open(state));
        }
    }

    @JavascriptInterface
    public void Stop() {
        final Player player = getEngine();
        if (player != null) {
            runOnUiThread(player::stop);
        }
    }

    @JavascriptInterface
    public void Pause() {
        final Player player = getEngine();
        if (player != null) {
            runOnUiThread(player::pause);
        }
    }

    @JavascriptInterface
    public void Continue() {
        final Player player = getEngine();
        if (player != null) {
            runOnUiThread(player::resume);
        }
    }

    @JavascriptInterface
    public boolean IsPlaying() {
        final Player player = getEngine();
        return player != null && player.isPlaying();
    }

    /**
     * Position in seconds.
     */
    @JavascriptInterface
    public int GetPosTime() {
        final Player player = getEngine();
        // Milliseconds from the player truncated to whole seconds: 90500 ms gives 90.
        return player == null ? 0 : (int) (player.getPosition() / 1000);
    }

    @JavascriptInterface
    public void SetPosTime(int seconds) {
        final Player player = getEngine();
        if (player != null) {
            // Multiplied in long arithmetic so large values don't overflow int: 3000000 s gives
            // 3000000000 ms.
            runOnUiThread(() -> player.seekTo(seconds * 1000L));
        }
    }

    /**
     * Length in seconds.
     */
    @JavascriptInterface
    public int GetMediaLen() {
        final Player player = getEngine();
        // Same truncation as GetPosTime; 0 when there is no player.
        return player == null ? 0 : (int) (player.getDuration() / 1000);
    }

    @JavascriptInterface
    public int GetBufferLoad() {
        final Player player = getEngine();
        return player == null ? 0 : player.getBufferPercent();
    }

    // Sound

    /**
     * Volume 0..100.
     */
    @JavascriptInterface
    public void SetVolume(int level) {
        // Out-of-range levels are clamped, 150 to 100 and -5 to 0; GetVolume answers the clamped
        // value even before the post runs.
        volume = Math.max(0, Math.min(100, level));
        final AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // getEngine() is read now, so with no player at call time the level goes to the
        // AudioManager music stream.
        runOnUiThread(AudioVolumeRunnable.create(this, getEngine(), volume, audioManager));
    }

    @JavascriptInterface
    public int GetVolume() {
        return volume;
    }

    @JavascriptInterface
    public void SetMute(int mute) {
        // Any non-zero value mutes.
        muted = mute != 0;
        final Player player = getEngine();
        if (player != null) {
            // The lambda reads the muted field when it runs, so if SetMute is called again before
            // the post runs, the later value is applied.
            runOnUiThread(() -> player.setMuted(muted));
        }
    }

    @JavascriptInterface
    public int GetMute() {
        return muted ? 1 : 0;
    }

    // Tracks

    private List<TrackInfo> audioTracks() {
        final Player player = getEngine();
        final List<TrackInfo> tracks = player == null ? null : player.getAudioTracks();
        // A null list becomes an empty one so callers can stream it without checks.
        return tracks == null ? Collections.<TrackInfo>emptyList() : tracks;
    }

    private List<TrackInfo> subtitleTracks() {
        final Player player = getEngine();
        final List<TrackInfo> tracks = player == null ? null : player.getSubtitleTracks();
        return tracks == null ? Collections.<TrackInfo>emptyList() : tracks;
    }

    @JavascriptInterface
    public String GetAudioPIDs() {
        return SaltProvider.gson().toJson(com.b.a.e_2.a(audioTracks()).a(ValidTrackFilter.getInstance())
                .a(CodecTrackInfoMapper.getInstance()).b());
    }

    @JavascriptInterface
    public int GetAudioPID() {
        final Player player = getEngine();
        return (Integer) com.b.a.d_2.b(player == null ? null : player.getAudioTrack())
                .a(ValidTrackFilter.getInstance())
                .a(TrackIdMapper.getInstance())
                .c(-1);
    }

    @JavascriptInterface
    public void SetAudioPID(int pid) {
        final Player player = getEngine();
        com.b.a.e_2.a(audioTracks()).a((com.b.a.a.e_2<TrackInfo>) track -> track.getId() == pid).c()
                .a((com.b.a.a.b_2<TrackInfo>) track -> runOnUiThread(() -> new AudioTrackSelectAction(player, track).a(track)));
    }

    @JavascriptInterface
    public String GetSubtitlePIDs() {
        return SaltProvider.gson().toJson(com.b.a.e_2.a(subtitleTracks()).a(ValidTrackFilter.getInstance())
                .a(JsonTrackInfoMapper.getInstance()).b());
    }

    @JavascriptInterface
    public int GetSubtitlePID() {
        final Player player = getEngine();
        return (Integer) com.b.a.d_2.b(player == null ? null : player.getSubtitleTrack())
                .a(ValidTrackFilter.getInstance())
                .a(TrackIdMapper.getInstance())
                .c(-1);
    }

    @JavascriptInterface
    public void SetSubtitlePID(int pid) {
        final Player player = getEngine();
        if (player != null) {
            runOnUiThread(() -> player.setSubtitleTrack(pid));
        }
    }

    @JavascriptInterface
    public void SetSubtitles(boolean enable) {
        // Disabling selects track -1; enabling only records the flag and leaves the current track.
        subtitlesOn = enable;
        final Player player = getEngine();
        if (player != null && !enable) {
            runOnUiThread(() -> player.setSubtitleTrack(-1));
        }
    }

    @JavascriptInterface
    public boolean GetSubtitles() {
        return subtitlesOn;
    }

    @JavascriptInterface
    public void SetSubtitlesEncoding(String encoding) {
        final Player player = getEngine();
        if (player != null) {
            runOnUiThread(() -> player.setSubtitlesEncoding(encoding));
        }
    }

    // Video window

    @JavascriptInterface
    public void SetViewport(int xSize, int ySize, int xPos, int yPos) {
        runOnUiThread(VideoWindowRunnable.create(this, xSize, ySize, xPos, yPos));
    }

    /**
     * state 1: full screen; 0: the picture scaled by 256/scale at (x, y).
     */
    @JavascriptInterface
    public void SetPIG(int state, int scale, int x, int y) {
        if (state == 1) {
            final StbDeviceBase device = getScreenState();
            // Full screen uses the device resolution, -1 for an unknown dimension, at 0:0.
            runOnUiThread(VideoWindowRunnable.create(this, device.getResolutionWidth() == null ? -1 : device.getResolutionWidth(),
                    device.getResolutionHeight() == null ? -1 : device.getResolutionHeight(), 0, 0));
        } else {
            // state is not passed on; only scale, x and y reach setPictureInGraphics.
            runOnUiThread(PictureInGraphicsRunnable.create(this, scale, x, y));
        }
    }

    @JavascriptInterface
    public void SetTopWin(int winNum) {
        runOnUiThread(TopWindowRunnable.create(this, winNum));
    }

    @JavascriptInterface
    public int GetTopWin() {
        return topWindow;
    }

    @JavascriptInterface
    public void SetWinAlphaLevel(int winNum, int alpha) {
        runOnUiThread(WindowAlphaRunnable.create(this, winNum, alpha));
    }

    @JavascriptInterface
    public int GetWinAlphaLevel(int winNum) {
        // Window 0 reads index 0; any other number, even a negative one, reads index 1.
        return windowAlpha[winNum == 0 ? 0 : 1];
    }

    @JavascriptInterface
    public void SetChromaKey(int key, int mask) {
        runOnUiThread(ChromaKeyRunnable.create(this, key, mask));
    }

    @JavascriptInterface
    public void SetWinMode(int winNum, int mode) {
        runOnUiThread(WindowModeRunnable.create(this, winNum, mode));
    }

    @JavascriptInterface
    public void SetTransparentColor(int color) {
        runOnUiThread(TransparentColorRunnable.create(this, color));
    }

    @JavascriptInterface
    public int GetTransparentColor() {
        return transparentColor;
    }

    @JavascriptInterface
    public void SetAspect(int aspect) {
        final Player player = getEngine();
        if (player != null) {
            runOnUiThread(() -> player.setAspectRatio(aspect));
        }
    }

    /**
     * Redraws the page (after the page changed the video window under it).
     */
    @JavascriptInterface
    public void Redraw() {
        runOnUiThread(ViewInvalidateRunnable.create(host));
    }

    @JavascriptInterface
    public void LoadURL(String url) {
        runOnUiThread(LoadHostUrlRunnable.create(this, url));
    }

    // Device facts

    @JavascriptInterface
    public String GetDeviceModel() {
        return getScreenState().getStbType();
    }

    @JavascriptInterface
    public String GetDeviceModelExt() {
        return getScreenState().getStbType();
    }

    @JavascriptInterface
    public String GetDeviceImageDesc() {
        return valueOf(getScreenState().getSerialPrefix());
    }

    @JavascriptInterface
    public String GetDeviceImageVersion() {
        return valueOf(getScreenState().getMacPrefix());
    }

    @JavascriptInterface
    public String GetDeviceImageVersionCurrent() {
        // E.g. serial prefix "A" and model "B" give "A B"; either null becomes "", so the space
        // always stays.
        return valueOf(getScreenState().getSerialPrefix()) + " " + valueOf(getScreenState().getDeviceModel());
    }

    @JavascriptInterface
    public String GetDeviceSerialNumber() {
        final Profile profile = getProfile();
        return profile == null ? "" : valueOf(profile.serial_number);
    }

    @JavascriptInterface
    public String GetDeviceMacAddress() {
        final Profile profile = getProfile();
        return profile == null ? "" : valueOf(profile.mac_address);
    }

    @JavascriptInterface
    public String GetDeviceVendor() {
        final Profile profile = getProfile();
        return profile == null ? "" : valueOf(profile.hardware_vendor);
    }

    @JavascriptInterface
    public String GetDeviceVersionHardware() {
        final Profile profile = getProfile();
        return profile == null ? "" : valueOf(profile.hardware_version);
    }

    @JavascriptInterface
    public String GetDeviceUpdateListUrl() {
        return getScreenState().getPlatform();
    }

    // Power and system

    @JavascriptInterface
    public void StandBy(boolean standBy) {
        this.standBy = standBy;
        final Player player = getEngine();
        // Only entering standby pauses; leaving it does not resume playback.
        if (standBy && player != null) {
            runOnUiThread(player::pause);
        }
    }

    @JavascriptInterface
    public boolean GetStandByStatus() {
        return standBy;
    }

    @JavascriptInterface
    public void Debug(String text) {
        Timber.d("Page: %s", text);
    }

    @JavascriptInterface
    public void ExecAction(String action) {
        invoke(action);
    }

    /**
     * The box's shell queries: "IPAddress", "MACAddress", "SerialNumber", "Model", "ImageVersion",
     * "getenv NAME" and "setenv NAME VALUE"; any other answers "".
     */
    @JavascriptInterface
    public String RDir(String command) {
        // At most three words, so a setenv value keeps its inner spaces: "setenv A x y" sets A to
        // "x y".
        final String[] words = command == null ? new String[0] : command.trim().split("\\s+", 3);
        if (words.length == 0) {
            return "";
        }
        switch (words[0]) {
            case "IPAddress":
                return IpFormatter.format(NetworkInfo.getDhcpInfo().ipAddress);
            case "MACAddress":
                return GetDeviceMacAddress();
            case "SerialNumber":
                return GetDeviceSerialNumber();
            case "Model":
                return GetDeviceModel();
            case "ImageVersion":
                return GetDeviceImageVersion();
            case "getenv":
                // An unset variable answers "" through environmentValue.
                return words.length > 1 ? (String) environmentValue(words[1]) : "";
            case "setenv":
                if (words.length > 1) {
                    // "setenv NAME" with no value stores "" rather than removing the variable.
                    ENVIRONMENT.put(words[1], words.length > 2 ? words[2] : "");
                }
                return "";
            default:
                // Unknown commands are logged and answer "".
                return invokeWithDefault("");
        }
    }

    // Environment

    /**
     * {"varList":["a","b"]} gives {"result":{"a":"...","b":"..."},"errMsg":""}.
     */
    @JavascriptInterface
    public String GetEnv(String request) {
        final MapResult result = new MapResult();
        // A malformed request fails before any name is read, so it answers an empty result with
        // errMsg set to the parser's message; a name listed twice gives one entry.
        try {
            final VarListResponse names = SaltProvider.gson().fromJson(request, VarListResponse.class);
            if (names != null && names.varList != null) {
                for (String name : names.varList) {
                    result.result.put(name, EnvironmentValueMapper.getInstance().a(name));
                }
            }
        } catch (JsonSyntaxException e) {
            result.errorMessage = e.getMessage();
        }
        return SaltProvider.gson().toJson(result);
    }

    /**
     * {"a":"1","b":"2"} sets both variables; false for a malformed request.
     */
    @JavascriptInterface
    public boolean SetEnv(String request) {
        try {
            // An empty or "null" request parses to null and still counts as success.
            final Map<String, String> values = SaltProvider.gson().fromJson(request, new TypeToken<Map<String, String>>() { }.getType());
            if (values != null) {
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    // A JSON null value is stored as "", because ConcurrentHashMap rejects null
                    // values.
                    ENVIRONMENT.put(entry.getKey(), valueOf(entry.getValue()));
                }
            }
            return true;
        } catch (JsonSyntaxException e) {
            Timber.w(e);
            return false;
        }
    }

    // Storage

    @JavascriptInterface
    public String GetStorageInfo(String request) {
        // No storage provider gives an empty list rather than an error.
        final List<MountPoint> volumes = getStorageProvider() == null ? new ArrayList<MountPoint>() : getStorageProvider().listEntries();
        // A fresh counter on each call, so partition numbers restart at 1 every time.
        final AtomicInteger counter = new AtomicInteger();
        final List<DiskInfo> disks = com.b.a.e_2.a(volumes).a(new DiskInfoFunction(this, counter)).b();
        return SaltProvider.gson().toJson(new DiskListResponse(disks));
    }

    private FileObject resolve(String path) throws FileSystemException {
        final FileSystem fileSystem = getStorageProvider() == null ? null : getStorageProvider().getFileSystem2();
        if (fileSystem == null) {
            // No session is reported as a FileSystemException so the callers' catch blocks answer
            // false or an empty listing.
            throw new FileSystemException("No storage session");
        }
        return fileSystem.resolveFile(path);
    }

    @JavascriptInterface
    public boolean IsFileExist(String path) {
        try {
            // Folders and missing paths answer false; only regular files count.
            return resolve(path).getType() == FileType.FILE;
        } catch (FileSystemException e) {
            return false;
        }
    }

    /**
     * A folder of the storage session, or one that its parent's listing under /media/UPnP names.
     */
    @JavascriptInterface
    public boolean IsFolderExist(String path) {
        final String folder = path.replaceFirst("/+$", "");
        if (folder.startsWith(UPNP_MOUNT + "/") && playerEngine != null && playerEngine.getMount(UPNP_MOUNT) != null) {
            // Trailing slashes were stripped, so "/media/UPnP/Srv/Movies/" looks for "Movies/" in
            // the listing of "/media/UPnP/Srv".
            final String parent = folder.substring(0, folder.lastIndexOf('/'));
            // Done through a full ListDir of the parent, so directory names there must keep the
            // trailing '/' that directoryNames adds.
            return SaltProvider.gson().fromJson(ListDir(parent), DirListing.class).dirs.contains(folder.substring(parent.length() + 1) + "/");
        }
        try {
            // hasChildren is true for FOLDER and FILE_OR_FOLDER, false for files and missing
            // paths.
            return resolve(path).getType().hasChildren();
        } catch (FileSystemException e) {
            return false;
        }
    }

    /**
     * {"dirs":["a/",...],"files":[{"name":...,"size":...},...]} of a folder of the storage session,
     * or of a UPnP server's folder under /media/UPnP.
     */
    @JavascriptInterface
    public String ListDir(String path) {
        final DirListing listing = new DirListing();
        // Unlike Play and IsFolderExist, the bare prefix is accepted here, so "/media/UPnP" itself
        // is browsed too.
        if (path.startsWith(UPNP_MOUNT) && playerEngine != null && playerEngine.getMount(UPNP_MOUNT) != null) {
            final PathResolver resolver = playerEngine.getMount(UPNP_MOUNT);
            final List<MediaNode> nodes = new ArrayList<>();
            try {
                // Blocks the calling JavaScript thread until the browse finishes; a runtime
                // failure leaves the listing empty.
                nodes.addAll(resolver.browse(playerEngine.splitPath(UPNP_MOUNT, path)).toList().blockingGet());
            } catch (RuntimeException e) {
                Timber.w(e);
            }
            listing.dirs.addAll((List<String>) directoryNames(nodes));
            listing.files.addAll((List<FileEntry>) fileEntries(nodes));
        } else {
            try {
                // A failure part-way keeps the entries already added.
                for (FileObject child : resolve(path).getChildren()) {
                    final String name = child.getName().getBaseName();
                    if (child.getType().hasChildren()) {
                        // Folder names end in '/' to tell them from files, as in the UPnP branch.
                        listing.dirs.add(name + "/");
                    } else {
                        listing.files.add(new FileEntry(name, child.getContent().getSize(), child.getContent().getLastModifiedTime()));
                    }
                }
            } catch (FileSystemException e) {
                Timber.w(e);
            }
        }
        return SaltProvider.gson().toJson(listing);
    }

    // SMB (jcifs)

    private static c.d.bc[] wrap(SmbFile[] files) {
        // A null listing becomes an empty array, so the streams emit no names.
        final c.d.bc[] wrapped = new c.d.bc[files == null ? 0 : files.length];
        for (int i = 0; i < wrapped.length; i++) {
            wrapped[i] = c.d.bc.wrap(files[i]);
        }
        return wrapped;
    }

    /**
     * The workgroups of the local network: {"result":["WORKGROUP"],"errMsg":""}.
     */
    @JavascriptInterface
    public String GetSmbGroups() {
        final StringListResult result = new StringListResult();
        // blockingFirst makes the JavaScript call wait for the whole network scan; errors from
        // listing or naming go to onErrorReturn instead of reaching the page.
        result.results = (List<String>) Observable.create((ObservableOnSubscribe<c.d.bc[]>) emitter -> {
            // The whole array is emitted at once so its size is logged before it is flattened.
            emitter.onNext(wrap(new c.d.bc("smb://").listFiles(SmbWorkgroupCheck.getInstance())));
            emitter.onComplete();
        })
                .doOnNext(SmbEntriesLogger.getInstance())
                .flatMap(ArrayFlattener.getInstance())
                .map(SmbWorkgroupNameMapper.getInstance())
                .doOnNext(SmbNameLogger.getInstance())
                .toList()
                .toObservable()
                .onErrorReturn(EmptyWorkgroupListFunction.getInstance())
                .blockingFirst();
        return SaltProvider.gson().toJson(result);
    }

    /**
     * The servers of a workgroup, {"group":"WORKGROUP"}: {"result":["NAS"],"errMsg":""}.
     */
    @JavascriptInterface
    public String GetSmbServers(String request) {
        final StringListResult result = new StringListResult();
        // group is null for an empty or "null" request; the stream then carries a blank GroupInfo
        // while smbGroup is set to null.
        final GroupInfo group = SaltProvider.gson().fromJson(request, GroupInfo.class);
        result.results = (List<String>) Observable.just(group == null ? new GroupInfo() : group)
                .doOnNext(new SmbGroupConsumer(this, group))
                .map((Function<GroupInfo, c.d.bc[]>) info -> wrap(new c.d.bc("smb://" + info.group + "/").listFiles(SmbServerCheck.getInstance())))
                .flatMap(ObjectArrayFlattener.getInstance())
                .filter(SmbNameFilter.getInstance())
                .map(SmbServerNameMapper.getInstance())
                .toList()
                .toObservable()
                .onErrorReturn(EmptyServerListFunction.getInstance())
                .blockingFirst();
        return SaltProvider.gson().toJson(result);
    }

    /**
     * The shares of a server, {"server":"NAS"}: {"result":{"serverIP":"...","shares":[...]}}.
     */
    @JavascriptInterface
    public String GetSmbShares(String request) {
        final ShareResponse response = new ShareResponse();
        final ServerInfo server = SaltProvider.gson().fromJson(request, ServerInfo.class);
        // A missing server answers errMsg "No server" without touching the network.
        if (server == null || server.server == null) {
            response.result.errorMessage = "No server";
            return SaltProvider.gson().toJson(response);
        }
        try {
            // Resolved before listing; an unresolvable name comes back unchanged as serverIP.
            response.result.serverIp = (String) ServerAddressMapper.getInstance().apply(server.server);
            response.result.shares = (List<String>) Observable.fromArray(wrap(new c.d.bc("smb://" + server.server + "/").listFiles(AllSharesCheck.getInstance())))
                    .filter(SmbNameFilter.getInstance())
                    .map(SmbShareNameMapper.getInstance())
                    .doOnNext(new SharesListedLogger(this))
                    .toList()
                    .blockingGet();
            // errMsg is "" only when both resolving and listing succeeded.
            response.result.errorMessage = "";
        } catch (Exception e) {
            // Any failure, including one from the blocking list, becomes the error text; serverIP
            // may already be set by then.
            response.result.errorMessage = (String) SmbErrorMapper.getInstance().a(String.valueOf(e.getMessage()));
        }
        return SaltProvider.gson().toJson(response);
    }

    // The statics the helper classes of this package call

    /**
     * An environment variable's value, "" when unset.
     */
    static Object environmentValue(String name) {
        final String value = ENVIRONMENT.get(name);
        return value == null ? "" : value;
    }

    /**
     * The picture in graphics at (x, y), scaled by 256/scale of the screen.
     */
    static void setPictureInGraphics(StbJsInterface scanner, int scale, int x, int y) {
        final StbDeviceBase device = scanner.getScreenState();
        // An unknown resolution falls back to 1280x720.
        final int width = device.getResolutionWidth() == null ? 1280 : device.getResolutionWidth();
        final int height = device.getResolutionHeight() == null ? 720 : device.getResolutionHeight();
        // A scale of 0 or less would divide by zero or flip the size, so it counts as 256 (full
        // size).
        final int factor = scale <= 0 ? 256 : scale;
        // E.g. scale 512 on 1280x720 gives a 640x360 window.
        setVideoWindow(scanner, width * 256 / factor, height * 256 / factor, x, y);
    }

    /**
     * The volume on the player when there is one, otherwise on the music stream.
     */
    static void setVolumeLevel(StbJsInterface scanner, Player player, int level, AudioManager audioManager) {
        if (player != null) {
            player.setVolume(level);
        } else if (audioManager != null) {
            final int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Maps 0..100 onto the stream's range: level 50 with max 15 gives 7 by integer
            // division; flags 0 shows no volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level * max / 100, 0);
        }
        Timber.d("Volume %d", level);
    }

    /**
     * Window 0 is the page (graphics), any other the video.
     */
    static void setWindowAlpha(StbJsInterface scanner, int winNum, int alpha) {
        // Clamped to 0..255 before storing; only window 0 changes the view, e.g. 128 gives an
        // alpha of about 0.5.
        final int level = Math.max(0, Math.min(255, alpha));
        scanner.windowAlpha[winNum == 0 ? 0 : 1] = level;
        if (winNum == 0 && scanner.host instanceof View) {
            ((View) scanner.host).setAlpha(level / 255f);
        }
    }

    static void setChromaKey(StbJsInterface scanner, int key, int mask) {
        scanner.chromaKey = key;
        scanner.chromaMask = mask;
        scanner.host.invalidate();
    }

    static void setTopWindow(StbJsInterface scanner, int winNum) {
        scanner.topWindow = winNum;
        // Only window 0 (the page) is raised; other numbers are just recorded.
        if (winNum == 0) {
            scanner.host.bringToFront();
        }
    }

    /**
     * Mode 0 hides the window, any other shows it.
     */
    static void setWindowMode(StbJsInterface scanner, int winNum, int mode) {
        scanner.windowMode[winNum == 0 ? 0 : 1] = mode;
        // Only window 0's visibility changes; INVISIBLE keeps the page's layout space.
        if (winNum == 0) {
            scanner.host.setVisibility(mode == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    static void setVideoWindow(StbJsInterface scanner, int width, int height, int x, int y) {
        final Player player = scanner.getEngine();
        // With no player the layout is only logged, not kept for a later player.
        if (player != null) {
            player.setVideoLayout(width, height, x, y);
        }
        Timber.d("Video window %dx%d at %d:%d", width, height, x, y);
    }

    /**
     * The page shows the video where it has this color; the page itself is drawn transparent.
     */
    static void setTransparentColor(StbJsInterface scanner, int color) {
        scanner.transparentColor = color;
        // The color is only stored; what changes is the host background, set fully transparent.
        if (scanner.host instanceof View) {
            ((View) scanner.host).setBackgroundColor(0);
        }
    }

    /**
     * A storage volume as the page sees it, numbered in list order from 1.
     */
    static DiskInfo toDiskInfo(AtomicInteger counter, MountPoint volume) {
        final DiskInfo disk = new DiskInfo();
        // Gives 1 for the first volume, so the numbers depend on mapping the list in order, once
        // per volume.
        disk.partitionNumber = counter.incrementAndGet();
        disk.serialNumber = volume.serial;
        disk.vendor = volume.vendor;
        disk.model = volume.model;
        disk.label = volume.label;
        disk.mountPath = volume.mountPoint;
        // A null removable flag counts as fixed (0).
        disk.mediaType = Boolean.TRUE.equals(volume.removable) ? 1 : 0;
        // A volume without a path is measured at the filesystem root.
        final java.io.File root = new java.io.File(volume.path == null ? "/" : volume.path);
        // Sizes are bytes as decimal strings; File answers 0 for a path that names no partition.
        disk.size = String.valueOf(root.getTotalSpace());
        disk.freeSize = String.valueOf(root.getFreeSpace());
        // canWrite is false for a missing path too, so such a volume reads as read-only.
        disk.readOnly = root.canWrite() ? 0 : 1;
        return disk;
    }

    static Object toCodecTrackInfo(TrackInfo track) {
        final String language = valueOf(track.getLanguage());
        // The language fills both slots of the pair; a null language becomes "".
        return new CodecTrackInfo(track.getId(), track.getTitle(), new String[]{language, language}, track.getText());
    }

    static Object toJsonTrackInfo(TrackInfo track) {
        final String language = valueOf(track.getLanguage());
        return new com.telvovia.json.TrackInfo(track.getId(), track.getTitle(), new String[]{language, language});
    }

    static Object trackId(TrackInfo track) {
        return track.getId();
    }

    /**
     * The folders of a UPnP listing, each with a trailing '/'.
     */
    static Object directoryNames(List nodes) {
        final List<String> dirs = new ArrayList<>();
        for (Object node : nodes) {
            if (node instanceof DirectoryNode) {
                // Only DirectoryNode entries; the '/' matches the storage branch of ListDir.
                dirs.add(((MediaNode) node).name + "/");
            }
        }
        return dirs;
    }

    /**
     * A UPnP resource as the player's source.
     */
    static Object toMediaSourceInfo(MediaResource resource) {
        final MediaSourceInfo source = new MediaSourceInfo();
        source.setUrl(resource.value);
        source.setDuration(resource.duration);
        source.setBitrate(resource.bitrate);
        source.setColorDepth(resource.colorDepth);
        source.setSampleFrequency(resource.sampleFrequency);
        source.setResolution(resource.resolution);
        source.setImportUri(resource.importUri);
        source.setSize(resource.size);
        source.setNrAudioChannels(resource.nrAudioChannels);
        source.refreshSourceType();
        return source;
    }

    /**
     * The files of a UPnP listing, with the size and duration of their first resource.
     */
    static Object fileEntries(List nodes) {
        final List<FileEntry> files = new ArrayList<>();
        for (Object node : nodes) {
            if (node instanceof FileNode) {
                final FileNode file = (FileNode) node;
                // A file with no resources lists size 0 and duration 0; a null size also gives 0.
                final MediaResource first = file.resources.isEmpty() ? null : file.resources.get(0);
                files.add(new FileEntry(file.name, first == null || first.size == null ? 0 : first.size,
                        first == null ? 0 : (Long) resourceDuration(first)));
            }
        }
        return files;
    }

    static Object resourceDuration(MediaResource resource) {
        return resource.duration;
    }

    static void invalidateHost(StbJsInterface scanner) {
        scanner.runOnUiThread(ViewInvalidateRunnable.create(scanner.host));
    }

    static List emptyWorkgroupList() {
        return new ArrayList<>();
    }

    /**
     * An SMB entry's name without the trailing '/'.
     */
    static Object smbEntryName(c.d.bc file) {
        final String name = file.e();
        // Only one trailing '/' is removed: "NAS/" gives "NAS".
        return name.endsWith("/") ? name.substring(0, name.length() - 1) : name;
    }

    /**
     * Shares ending in '$' (administrative) are listed too.
     */
    static boolean includeAdminShares() {
        return true;
    }

    static void logSmbEntries(c.d.bc[] files) {
        Timber.d("SMB entries: %d", files.length);
    }

    static void setSmbGroup(StbJsInterface scanner, GroupInfo group) {
        scanner.smbGroup = group;
    }

    static List emptyServerList() {
        return new ArrayList<>();
    }

    static Object smbServerName(c.d.bc file) {
        return smbEntryName(file);
    }

    static boolean isSmbServer(c.d.bc file) throws c.d.bb {
        try {
            return file.getType() == SmbFile.TYPE_SERVER;
        } catch (jcifs.smb.SmbException e) {
            return false;
        }
    }

    static void logSmbName(String name) {
        Timber.d("SMB name: %s", name);
    }

    static void logSharesListed(StbJsInterface scanner) {
        // Logs the group from the last GetSmbServers call, which may be null or differ from the
        // server's group.
        Timber.d("SMB shares of group %s listed", scanner.smbGroup == null ? null : scanner.smbGroup.group);
    }

    /**
     * The address of an SMB server name, the name itself when it can't be resolved.
     */
    static Object resolveServerAddress(String server) {
        try {
            return InetAddress.getByName(server).getHostAddress();
        } catch (Exception e) {
            return server;
        }
    }

    static boolean isSmbWorkgroup(c.d.bc file) throws c.d.bb {
        try {
            return file.getType() == SmbFile.TYPE_WORKGROUP;
        } catch (jcifs.smb.SmbException e) {
            return false;
        }
    }

    static boolean hasSmbName(c.d.bc file) {
        // Null entries and blank names are dropped before naming.
        return file != null && file.e() != null && !file.e().isEmpty();
    }

    static Object smbErrorText(String error) {
        return "SMB error: " + error;
    }

    static void loadHostUrl(StbJsInterface scanner, String url) {
        // A host that is not a WebView ignores the URL without logging it.
        if (scanner.host instanceof WebView) {
            ((WebView) scanner.host).loadUrl(url);
        }
    }

    static boolean isValidTrack(TrackInfo track) {
        // A negative id is treated as no track.
        return track != null && track.getId() >= 0;
    }

    static void selectAudioTrack(Player player, TrackInfo track) {
        // A null player ignores the selection.
        if (player != null) {
            player.setAudioTrack(track.getId());
        }
    }

    /**
     * The URL of a play string: "[solution ]url[ position:N][ atrack:N]...", e.g. "ffmpeg
     * http://host/1.ts" gives "http://host/1.ts"; a space inside the URL (a UPnP server's name)
     * stays.
     */
    static Object urlOfPlayString(String playString) {
        String url = playString.trim();
        final int space = url.indexOf(' ');
        // The first word is dropped only when it has no '/', so "/media/UPnP/My Server/a.mp4"
        // stays whole.
        if (space > 0 && !url.substring(0, space).contains("/")) {
            url = url.substring(space + 1).trim();
        }
        return url.replaceFirst("(\\s+[A-Za-z_]+:\\S*)+$", "");
    }

    static Object smbShareName(c.d.bc file) {
        return smbEntryName(file);
    }
}

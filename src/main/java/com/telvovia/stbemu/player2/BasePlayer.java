/*
 * Shared base for video players on an Android activity: it keeps a PlayerConfig with the screen
 * rectangle, video and pixel sizes, size mode, volume and speed, and lays the video SurfaceView
 * out from it. The injector must set activity before the constructor body reads it, and initialize
 * must run next, because it finds the surface, reads the display metrics and registers the surface
 * callback that calls attachSurface. open checks the URL, prepareUrl writes the rewritten URL into
 * source, and startPlayback is then called. setVideoLayout and applyVideoSize scale a requested
 * rectangle to the display, and updateLayout fits the video's aspect into that rectangle. State
 * codes go through setState, which publishes each change on stateSubject and shows or hides the
 * shutter view.
 */
package com.telvovia.stbemu.player2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.telvovia.stbemu.player.api.Lifecycle;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.resources.core.R;

import io.reactivex.subjects.PublishSubject;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import timber.log.Timber;

public abstract class BasePlayer implements Player {

    /**
     * The one config object that every size, margin, mode, volume, speed and language read and
     * write goes through. getConfig hands out this same object, and setConfig swaps it.
     */
    com.telvovia.stbemu.player.api.PlayerConfig playerState;
    protected Activity activity;
    protected Context context;

    protected SurfaceView surfaceView;
    protected SurfaceHolder surfaceHolder;
    protected FileInputStream fileStream;
    protected com.telvovia.stbemu.player.api.Playlist controls;
    protected MediaSource presenter;
    protected com.telvovia.stbemu.player.api.ItemInfo settings;
    protected com.telvovia.stbemu.player.ui.WebViewManager layoutContainer;
    protected com.telvovia.stbemu.player.api.Listener playerControl;
    protected Handler handler;

    protected long startTime;
    protected boolean urlRewritten = false;
    protected String ffmpegVersion;
    /**
     * The current state code, starting at 0. setState publishes only real changes, and isActive
     * and isReady are read from this value.
     */
    protected int state = 0;

    /**
     * Created once, by the first initialize call. release and deinit free it only while it is
     * held.
     */
    protected PowerManager.WakeLock wakeLock = null;
    protected PublishSubject<Lifecycle> stateSubject = PublishSubject.create();
    protected PublishSubject<com.telvovia.stbemu.player.api.Titled> eventSubject = PublishSubject.create();

    protected boolean pictureInPicture = false;
    /**
     * Overlay view over the video: shown while opening and in states 1, 5, 14, 15 and 16, hidden
     * in states 2 and 8.
     */
    View shutter;

    /**
     * The last rectangle given to setVideoLayout, in the page's 1920x1080 coordinates; leaving
     * picture-in-picture restores it.
     */
    protected LayoutRect defaultLayout;
    com.telvovia.stbemu.player.api.PlayerState source;
    /**
     * Stays null until initialize runs, and applyVideoSize does nothing while it is null.
     */
    private DisplayMetrics displayMetrics;
    private boolean stateFlag;

    public BasePlayer() {

        // The injection must come first: the next lines read activity, and the call to
        // findViewById dereferences it.
        com.telvovia.stbemu.player2.di.PlayerComponents.playbackComponent.inject(this);
        this.context = activity;
        this.playerState = new com.telvovia.stbemu.player2.PlayerState();
        this.handler = new Handler(Looper.getMainLooper());
        this.ffmpegVersion = "Lavf53.32.100";
        this.defaultLayout = new LayoutRect(0, 0, 0, 0);
        this.shutter = activity.findViewById(R.id.shutter);
    }

    @Override
    public void stop() {

        // setState(5) also shows the shutter. The visibility toggle is posted to the main looper
        // because the view may only be touched on that thread.
        this.playerControl.onStopped();
        setState(5);
        // hide and show the surface again
        this.handler.post(() -> {
            if (surfaceView != null) {
                surfaceView.setVisibility(View.INVISIBLE);
                surfaceView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void play() {

        // Status 2 is published directly and is not stored in state, so isActive, isReady and the
        // shutter are left unchanged.
        resume();
        stateSubject.onNext(new com.telvovia.stbemu.player2.PlayerStatusImpl(2));
    }

    @Override
    public void setAspectRatio(int mode) {
        applyAspectMode(mode);
    }

    /**
     * updateLayout returns early while the surface or the sizes are unknown; in that case only the
     * mode is stored.
     */
    private void applyAspectMode(int mode) {

        playerState.setSizeMode(mode);
        updateLayout();
    }

    // Public Methods
    public void initialize() {

        // The surface must be found before applyAspectMode below, because updateLayout returns at
        // once while surfaceView is null.
        this.surfaceView = activity.findViewById(R.id.video_surface);
        this.surfaceHolder = surfaceView.getHolder();
        this.surfaceHolder.setFormat(PixelFormat.RGBX_8888);
        // From here on, surface creation calls attachSurface and destruction calls releaseSurface.
        addSurfaceCallback(this.surfaceHolder);

        // An empty source gives getUrl and prepareUrl an object to read and write before the first
        // open.
        this.source = new MediaSourceInfo();

        displayMetrics = DeviceHelper.getDisplayMetrics(activity);
        Timber.d("displayMetrics: " + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels);

        // The target rectangle starts as the whole display, for example 1920x1080.
        playerState.setWidth(displayMetrics.widthPixels);
        playerState.setHeight(displayMetrics.heightPixels);
        applyAspectMode(settings.getAspectMode());

        // The device's volume keys now adjust the music stream while this activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (wakeLock == null) {
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // The lock is only created here, never acquired. When it is acquired, it keeps the
            // screen bright and wakes the device.
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                BasePlayer.class.getSimpleName());
        }
    }

    @Override
    public void detachSurface() {
        removeSurfaceCallback(surfaceHolder);
    }

    protected void removeSurfaceCallback(final SurfaceHolder surfaceHolder) {
        // The lambda detaches this player's surfaceCallback from the given holder.
        com.b.a.d_2.b(surfaceHolder).a(holder ->
            { holder.removeCallback(this.surfaceCallback); }
        );
    }

    protected void addSurfaceCallback(final SurfaceHolder surfaceHolder) {
        com.b.a.d_2.b(surfaceHolder).a(holder ->
            { holder.addCallback(this.surfaceCallback); }
        );
    }

    @Override
    public com.telvovia.stbemu.player.api.PlayerState getSource() {
        return source;
    }

    @Override
    public void setSource(com.telvovia.stbemu.player.api.PlayerState source) {

        this.source = source;
    }

    @Override
    public SurfaceView getVideoSurface() {
        return this.surfaceView;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public String getUrl() {
        return (String) source.getUrl().c("");
    }

    /**
     * Sets the state of the player and notifies the state subscribers when it changes.
     *
     * @param state the new state of the player
     */
    @SuppressLint("SwitchIntDef")
    protected final void setState(int state) {

        // Setting a state equal to the current one does nothing, so setState(5) twice publishes
        // only once.
        if (this.state != state) {
            this.state = state;

            stateSubject.onNext(new com.telvovia.stbemu.player2.PlayerStatusImpl(state));
            // States 1, 5, 14, 15 and 16 show the shutter, and states 2 and 8 hide it; any other
            // state leaves it as it is. Both changes are posted to the UI thread.
            switch (this.state) {
                case 1:
                case 5:
                case 14:
                case 15:
                case 16:
                    scheduleStateRefresh();
                    break;

                case 2:
                case 8:
                    activity.runOnUiThread(() -> shutter.setVisibility(View.GONE));
                    break;
            }
        }
    }

    /**
     * Scans MediaPlayer's public static final fields whose names start with MEDIA_ERROR and
     * returns the name of the first one whose value equals error_num. A code equal to
     * MediaPlayer.MEDIA_ERROR_IO gives "MEDIA_ERROR_IO". getInt ignores its object argument for
     * static fields. Fields that fail to read are logged and skipped, and "no error" is returned
     * when nothing matches.
     */
    static String errorName(Object playerObj, Integer error_num) {

        for (Field f : MediaPlayer.class.getDeclaredFields()) {
            f.setAccessible(true);

            int mod = f.getModifiers();

            if (Modifier.isStatic(mod) && Modifier.isPublic(mod) && Modifier.isFinal(mod)) {

                if (f.getName().startsWith("MEDIA_ERROR")) {

                    try {

                        if (f.getInt(playerObj) == error_num) {
                            return f.getName();
                        }

                    } catch (Exception e) {
                        Timber.d(e);
                    }

                }
            }
        }

        return "no error";
    }

    /**
     * Opens the given media item.
     *
     * @param msg media item to play
     */
    @Override
    public void open(com.telvovia.stbemu.player.api.PlayerState msg) {
        // The shutter is shown before any check, so it also appears when the URL is then rejected.
        scheduleStateRefresh();

        String url = (String) msg.getUrl().c("");
        if (url.isEmpty()) {
            Timber.w("URL is empty");
            return;
        }

        if ("http://blocked".equals(url)) {
            Timber.d("URL is blocked");
            return;
        }

        // Reopening the URL that is already loaded is ignored only while isActive holds. In state
        // 2 it returns here; in state 5 it opens again.
        if (url.equals(getUrl()) && isActive()) {
            Timber.d("Already have this URL");
            return;
        }

        this.source = msg;
        // The state is reset before preparing, so the next state set by the engine counts as a
        // change and is published.
        setState(0);

        boolean emptyMedia = false;

        if ("http://".equals(url)) {
            Timber.d("rewriting empty URL");
            url = getUrl();
        }

        Boolean isDirectStream = settings.isDirectStream();
        String udpxyAddress = settings.getUdpxyAddress();

        // prepareUrl returns false only for an empty string; in that case stop is called instead
        // of startPlayback.
        emptyMedia |= !prepareUrl(url, isDirectStream, udpxyAddress);

        // Exceptions from starting or stopping are logged and not passed on to the caller.
        try {
            if (emptyMedia) {
                Timber.d("Skipping empty media URL");
                stop();
            } else {
                startPlayback();
            }
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    /**
     * Only debugSurfaceCallback calls this, to log the format reported in surfaceChanged.
     */
    static void logPixelFormat(int pixelFormat) {
        if (pixelFormat == PixelFormat.RGBX_8888) {
            Timber.d("Pixel format is RGBX_8888");
        } else if (pixelFormat == PixelFormat.RGB_565) {
            Timber.d("Pixel format is RGB_565");
        } else if (pixelFormat == ImageFormat.YV12) {
            Timber.d("Pixel format is YV12");
        } else {
            Timber.d("Pixel format is other/unknown");
        }
    }

    @Override
    public boolean prepareUrl(String msg, boolean directStream, String udpxyAddress) {

        if (msg.isEmpty()) {
            Timber.w("Url is empty");
            return false;
        }

        String proxyUrl = null;

        if (msg.startsWith("/")) {
            proxyUrl = "file://";
            proxyUrl += msg.replace("//", "/").replace("/media/USB-pseudo-1", Environment.getExternalStorageDirectory().getAbsolutePath());
            urlRewritten = false;

        } else {
            urlRewritten = false;

            String protocol = "";
            int dot_pos = msg.indexOf("://");
            if (dot_pos >= 0) {
                protocol = msg.substring(0, dot_pos);
            }

            Timber.d("setURL: %s", msg);

            if (!directStream && ("udp".equals(protocol) || "rtp".equals(protocol))) {
                DeviceHelper.acquireMulticastLock(context);

                if (msg.charAt(msg.indexOf("//") + 2) != '@') {
                    proxyUrl = msg.replace("//", "//@");
                    Timber.d("Inserted @ char into url -> %s", msg);
                }

            } else {
                // rewrite udp and rtp addresses according to player settings
                String customStreamProtocol = settings.getCustomStreamProtocol();
                Timber.d("customStreamProtocol: %s", customStreamProtocol);
                if (!"0".equals(customStreamProtocol) && !customStreamProtocol.isEmpty()) {
                    proxyUrl = msg.replaceAll("(udp|rtp)://", customStreamProtocol + "://");
                }

                // use udpxy
                if (proxyUrl == null && "udp".equals(protocol)) {
                    proxyUrl = msg.replace("udp://", udpxyAddress + "/udp/");
                    Timber.d("Rewriting URL (udp) for UDPXY: %s -> %s", msg, proxyUrl);
                } else if (proxyUrl == null && "rtp".equals(protocol)) {
                    proxyUrl = msg.replace("rtp://", udpxyAddress + "/rtp/");
                    Timber.d("Rewriting URL (rtp) for UDPXY: %s -> %s", msg, proxyUrl);
                }
            }
        }

        msg = proxyUrl != null ? proxyUrl : msg;
        source.setUrl(msg);

        // Both settings are kept in the config together with the URL they produced.
        playerState.setDirectStream(directStream);
        playerState.setUdpxyAddress(udpxyAddress);

        Timber.d("file metadata: url: %s", source.getUrl().b());

        return true;
    }

    @Override
    public boolean isAutoSize() {
        return playerState.isAutoSize();
    }

    @Override
    public void setVideoLayout(int width, int height, int left, int top) {

        // A new layout from the page always unmutes the player.
        setMuted(false);

        applyVideoSize(width, height, left, top);
        // The rectangle is saved so that picture-in-picture can restore it later.
        defaultLayout = new LayoutRect(left, top, width, height);
    }

    @Override
    public void setMuted(boolean mute) {
        playerState.setMuted(mute);
    }

    @Override
    public final void updateVideoSize() {

        // Only in auto-size mode does the video's own size become the requested rectangle, at 0,0.
        if (isAutoSize()) {
            applyVideoSize(
                    playerState.getVideoWidth(),
                    playerState.getVideoHeight(),
                    0, 0);
        }
    }

    @Override
    public void applyVideoSize(int width, int height, int left, int top) {

        // A zero width or height, as in 0x720, is logged and ignored.
        if (width * height == 0) {
            Timber.w("Incorrect video size(" + width + ", " + height + ")");
            return;
        }

        // The browser view's layout params are needed because their margins offset the video
        // rectangle below.
        layoutContainer.getBrowserView().a(view -> {

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();

            // Swaps the video size so that its width is never smaller than its height: 720x1280 is
            // stored as 1280x720.
            if (playerState.getVideoWidth() < playerState.getVideoHeight()) {
                int mWidthTmp = playerState.getVideoWidth();
                playerState.setVideoWidth(playerState.getVideoHeight());
                playerState.setVideoHeight(mWidthTmp);
            }

            // A video size that is still unknown takes the requested size.
            if (playerState.getVideoHeight() <= 0) {
                playerState.setVideoHeight(height);
            }

            if (playerState.getVideoWidth() <= 0) {
                playerState.setVideoWidth(width);
            }

            if (displayMetrics != null) {

                Timber.d("DISPLAY: w:%d, h:%d", displayMetrics.widthPixels, displayMetrics.heightPixels);

                // In auto-size mode the rectangle is the whole display and any requested position
                // is ignored.
                if (playerState.isAutoSize()) {    // FULLSCREEN

                    playerState.setWidth(displayMetrics.widthPixels);
                    playerState.setHeight(displayMetrics.heightPixels);
                    playerState.setLeftMargin(0);
                    playerState.setTopMargin(0);

                } else {
                    // scale from a 1920x1080 layout to the display
                    double scaleX = (double) displayMetrics.widthPixels / 1920;
                    double scaleY = (double) displayMetrics.heightPixels / 1080;
                    // The smaller of the two scales fits both display axes and keeps the
                    // proportions. On a 1280x720 display both scales are 0.667, so 960x540 at
                    // 480,270 becomes 640x360 with offsets 320,180. On a 1920x1200 display the
                    // scale is 1.0.
                    double hScale = scaleY < scaleX ? scaleY : scaleX;

                    playerState.setTopMargin(lp.topMargin + (int) (top * hScale));
                    playerState.setLeftMargin(lp.leftMargin + (int) (left * hScale));

                    playerState.setWidth((int) (width * hScale));
                    playerState.setHeight((int) (height * hScale));
                }

                // run resize layout task on Main Thread
                activity.runOnUiThread(() -> {
                    updateLayout();
                    applyLayoutMargins();
                    view.invalidate();
                });
            }
        });
    }

    @Override
    public void applyLayoutMargins() {

        if (surfaceView != null) {
            FrameLayout fl = (FrameLayout) surfaceView.getParent();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fl.getLayoutParams();
            lp.leftMargin = playerState.getLeftMargin();
            lp.topMargin = playerState.getTopMargin();
            lp.width = playerState.getWidth();
            lp.height = playerState.getHeight();
            fl.setLayoutParams(lp);
        }
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void updateLayout() {

        if (surfaceView == null) {
            return;
        }

        double dw = playerState.getWidth();
        double dh = playerState.getHeight();
        int mPixelSize = (int) (dw * dh);

        if (mPixelSize == 0 || playerState.getVideoWidth() * playerState.getVideoHeight() == 0) {
            Timber.d("dw:" + dw + ", dh: " + dh + ", mVideoWidth: " + playerState.getVideoWidth() + ", mVideoHeight:" + playerState.getVideoHeight());
            return;
        }

        // When no pixel size is known, it defaults to the video's coded size, which means square
        // pixels.
        if (playerState.getPixelWidth() == 0 || playerState.getPixelHeight() == 0) {
            playerState.setPixelWidth(playerState.getVideoWidth());
            playerState.setPixelHeight(playerState.getVideoHeight());
        }

        // A zero numerator or denominator is replaced by the config's reset values, so it isn't
        // used as is in the division below.
        if (playerState.getSarNum() == 0 || playerState.getSarDen() == 0) {
            playerState.resetSarNum();
            playerState.resetSarDen();
        }

        Timber.d("mSarNum:" + playerState.getSarNum() + ", mSarDen:" + playerState.getSarDen());
        double da;
        double sarNum = (double) playerState.getSarNum();
        double sarDen = (double) playerState.getSarDen();
        double sarRate = sarNum / sarDen;
        // Ratios within 1% of 1:1 count as square. For example, SAR 16/15 with a 720x576 pixel
        // size gives da = 1.0667 × 1.25 = 1.333.
        if (Math.abs(sarRate - 1) < 0.01) {
            // ignore 1:1 SAR and use pixel-based
            da = (double) playerState.getPixelWidth() / playerState.getPixelHeight();
        } else {
            da = sarRate * playerState.getPixelWidth() / playerState.getPixelHeight();
        }

        double dar = dw / dh;

        Timber.d("Current size method:%d", playerState.getSizeMode());

        int sizeMode = playerState.getSizeMode();
        switch (sizeMode) {
            case 0: // fit into the screen
                // Mode 0 fits the whole video inside the rectangle. In a 1920x1080 rectangle (dar
                // 1.778), a 720x576 square-pixel video (da 1.25) gets dw = 1080 × 1.25 = 1350 with
                // dh = 1080.
                if (dar < da) {
                    dh = dw / da;
                } else {
                    dw = dh * da;
                }
                break;

            // Mode 303 fills the rectangle and ignores the video's aspect.
            case 303:
                break;

            case 301: // full width
                // Modes 301 and 302 can make the other side larger than the rectangle; the
                // centering below then gives a negative margin and the overflow is cropped.
                dh = dw / da;
                break;

            case 302: // full height
                dw = dh * da;
                break;

            // These modes force a fixed ratio and ignore da. Mode 13 (4:3) in 1920x1080 gives dw =
            // 1080 × 4/3 = 1440. Any mode not listed keeps ratio at -1 and the full rectangle.
            default:
                // fixed aspect ratios; other modes keep the size
                double ratio = -1;

                if (sizeMode == 11) {
                    ratio = 16 / 9d;

                } else if (sizeMode == 12) {
                    ratio = 16 / 10d;

                } else if (sizeMode == 13) {
                    ratio = 4 / 3d;

                } else if (sizeMode == 14) {
                    ratio = 2.1d;

                } else if (sizeMode == 15) {
                    ratio = 7 / 3d;

                } else if (sizeMode == 201) {
                    ratio = 2.35d;

                } else if (sizeMode == 202) {
                    ratio = 2.39d;

                } else if (sizeMode == 203) {
                    ratio = 2.414d;

                } else if (sizeMode == 204) {
                    ratio = 2.76d;

                } else if (sizeMode == 102) {
                    ratio = 5 / 4d;

                } else if (sizeMode == 101) {
                    ratio = 1 / 1d;

                } else if (sizeMode == 103) {
                    ratio = 11 / 8d;

                } else if (sizeMode == 104) {
                    ratio = 1.4d;

                } else if (sizeMode == 105) {
                    ratio = 1.5d;

                } else if (sizeMode == 106) {
                    ratio = 14 / 9d;
                }

                if (ratio <= 0) {
                    break;
                }

                if (dar < ratio) {
                    dh = dw / ratio;
                } else {
                    dw = dh * ratio;
                }
                break;
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        double wScale = (double) playerState.getVideoWidth() / playerState.getPixelWidth();
        double hScale = (double) playerState.getVideoHeight() / playerState.getPixelHeight();
        Timber.d("wScale = " + wScale + ", hScale = " + hScale);
        // Centers the result: with dw 1350 in a width of 1920, the left margin is (1920 − 1350) /
        // 2 = 285.
        int mLeft = (int) ((playerState.getWidth() - dw) / 2);
        int mTop = (int) ((playerState.getHeight() - dh) / 2);
        Timber.d("margins (left: " + mLeft + ", top: " + mTop + ")");
        // wScale and hScale equal videoWidth/pixelWidth and videoHeight/pixelHeight, so these
        // expressions reduce to dw and dh, truncated.
        lp.width = (int) (dw * playerState.getVideoWidth() / playerState.getPixelWidth() / wScale);
        lp.height = (int) (dh * playerState.getVideoHeight() / playerState.getPixelHeight() / hScale);
        lp.leftMargin = mLeft;
        lp.topMargin = mTop;
        Timber.d("size(w: " + lp.width + ", h: " + lp.height + ")");

        if (surfaceHolder.getSurface() != null) {
            Timber.d("mSurfaceHolder.setFixedSize(" + playerState.getPixelWidth() + "x" + playerState.getPixelHeight() + ")");
            // The surface buffer takes the pixel size, and the view scales it to lp.
            surfaceHolder.setFixedSize(playerState.getPixelWidth(), playerState.getPixelHeight());
        }

        // lp is the surface's own params object, changed in place above and applied on the UI
        // thread.
        activity.runOnUiThread(ResizeTask.create(this, lp));
    }

    // Callbacks
    /**
     * SurfaceHolder Callback
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public final void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {
        }

        @Override
        public final void surfaceCreated(SurfaceHolder surfaceholder) {
            // Once the surface exists, the engine is attached to it and an auto-size player is
            // laid out at the video's size.
            attachSurface(surfaceholder.getSurface(), getActivity());
            updateVideoSize();
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surfaceholder) {
            // releaseSurface does nothing in this class; subclasses decide what gets freed.
            releaseSurface();
        }
    };

    /**
     * Callback that only logs the pixel format of the surface
     */
    private final SurfaceHolder.Callback debugSurfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public final void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {
            logPixelFormat(format);
        }

        @Override
        public final void surfaceCreated(SurfaceHolder surfaceholder) {
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surfaceholder) {
        }
    };

    @Override
    public final void setBuffering(boolean buffering) {
    }

    @Override
    public boolean getStateFlag() {
        return stateFlag;
    }

    @Override
    public void setStateFlag(boolean stateFlag) {
        this.stateFlag = stateFlag;
    }

    /**
     * Steps through the audio tracks relative to the current one and wraps only one step past
     * either end. With three tracks, index 2 plus 1 gives 0, and index 0 minus 1 gives 2; a step
     * of +5 from index 0 gives 5, which becomes 0. If the current id isn't in the list, nothing
     * changes, and exceptions are logged.
     */
    @Override
    public void changeAudioTrack(int step) {
        try {
            com.telvovia.stbemu.player.ui.media.TrackInfo current = getAudioTrack();
            List<com.telvovia.stbemu.player.ui.media.TrackInfo> tracks = getAudioTracks();
            for (int i = 0; i < tracks.size(); i++) {
                if (tracks.get(i).getId() == current.getId()) {
                    int track = i + step;
                    if (track < 0) {
                        track = tracks.size() - 1;
                    }
                    if (track >= tracks.size()) {
                        track = 0;
                    }
                    Timber.d("Selecting audio id: %s", track);
                    setAudioTrack(tracks.get(track).getId());
                    break;
                }
            }
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    @Override
    public void changeSubtitleTrack(int step) {
        // Same stepping as changeAudioTrack, but exceptions reach the caller here.
        com.telvovia.stbemu.player.ui.media.TrackInfo current = getSubtitleTrack();
        List<com.telvovia.stbemu.player.ui.media.TrackInfo> tracks = getSubtitleTracks();
        for (int i = 0; i < tracks.size(); i++) {
            if (tracks.get(i).getId() == current.getId()) {
                int track = i + step;
                if (track < 0) {
                    track = tracks.size() - 1;
                }
                if (track >= tracks.size()) {
                    track = 0;
                }
                Timber.d("Selecting subtitle id: %d", track);
                setSubtitleTrack(tracks.get(track).getId());
                break;
            }
        }
    }

    @Override
    public final com.telvovia.stbemu.player.api.PlayerConfig getConfig() {
        return playerState;
    }

    @Override
    public final void setConfig(com.telvovia.stbemu.player.api.PlayerConfig playerState) {
        // Later size, layout and volume calls read and write the new object.
        this.playerState = playerState;
        Timber.d("Player state: %s", playerState);
    }

    @Override
    public final void detach() {
        // The presenter is handed this player to release.
        presenter.release(this);
    }

    @Override
    public final PublishSubject<Lifecycle> getStateSubject() {
        return stateSubject;
    }

    @Override
    public final PublishSubject<com.telvovia.stbemu.player.api.Titled> getEventSubject() {
        return eventSubject;
    }

    /**
     * Shows the shutter, posted to the UI thread.
     */
    private void scheduleStateRefresh() {
        activity.runOnUiThread(() -> shutter.setVisibility(View.VISIBLE));
    }

    private void setTrackLanguages(String audio, String text) {
        playerState.setAudioLanguage(audio);
        playerState.setSubtitleLanguage(text);
    }

    @Override
    public final void setTrackInfoEnabled(boolean enabled) {
        // Enabled writes the config's own languages back through the setters; disabled clears both
        // to null.
        if (enabled) {
            com.telvovia.stbemu.player.api.PlayerConfig conf = playerState;
            setTrackLanguages(conf.getAudioLanguage(), conf.getSubtitleLanguage());
        } else {
            setTrackLanguages((String) null, (String) null);
        }
    }

    @Override
    public int getVideoWidth() {
        return playerState.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return playerState.getVideoHeight();
    }

    /**
     * PIP
     */
    @Override
    public void setPictureInPicture(boolean state) {
        Timber.d("Set picture-in-picture mode: %s", state);

        // A repeated call with the same value does nothing. In auto-size mode only the flag
        // changes.
        if (state == pictureInPicture) {
            return;
        }

        pictureInPicture = state;

        if (!isAutoSize()) {
            if (state) {
                View containerView = activity.getWindow().getDecorView();
                // Entering picture-in-picture requests the window's decor view size at 0,0;
                // leaving it replays the saved page rectangle, which also unmutes and saves that
                // rectangle again.
                applyVideoSize(containerView.getWidth(), containerView.getHeight(), 0, 0);
            } else {
                setVideoLayout(defaultLayout.width, defaultLayout.height, defaultLayout.left, defaultLayout.top);
            }
        }
    }

    // Video facts, duration and progress of the engine, filled by the players' callbacks

    protected final com.telvovia.stbemu.player2.video.VideoInfo videoInfo = new com.telvovia.stbemu.player2.video.VideoInfo();
    protected long duration;
    /**
     * Field initializers run before the constructor body, so the monitor gets this player before
     * activity, playerState and handler are set.
     */
    protected final PlaybackMonitor playbackMonitor = new PlaybackMonitor(this);

    public Context getContext() {
        return this.context;
    }

    /**
     * Whether the player is loading or playing something, so open can leave the same URL alone.
     */
    protected boolean isActive() {
        // A superset of isReady: states 11 and 13 count as active but not as ready.
        return state == 2 || state == 4 || state == 8 || state == 9 || state == 11 || state == 13;
    }

    /**
     * Publishes an event code to the state subscribers without making it the player's state.
     */
    protected void notifyEvent(int code) {
        // Unlike setState, this leaves state and the shutter alone and publishes even when the
        // code repeats.
        stateSubject.onNext(new com.telvovia.stbemu.player2.PlayerStatusImpl(code));
    }

    /**
     * Takes the video size from videoInfo and lays the surface out again.
     */
    protected void notifyVideoInfoChanged() {
        // The coded size goes to the video size and the display size goes to the pixel size. For
        // example, 720x576 coded with 1024x576 display gives da = 1.778 in updateLayout.
        playerState.setVideoWidth(videoInfo.getWidth());
        playerState.setVideoHeight(videoInfo.getHeight());
        playerState.setPixelWidth(videoInfo.getDisplayWidth());
        playerState.setPixelHeight(videoInfo.getDisplayHeight());
        activity.runOnUiThread(DeferredRunnable.create(this));
    }

    // Statics of the small Runnable classes

    static void clearBrowser(BasePlayer player, com.telvovia.stbemu.player.ui.BrowserView view) {
        // The same sequence that applyVideoSize runs on the UI thread, for callers that hold a
        // BrowserView.
        player.updateLayout();
        player.applyLayoutMargins();
        view.invalidate();
    }

    static void runClearSurface(BasePlayer player) {
        player.releaseSurface();
    }

    static void updateSizeAndLayout(BasePlayer player) {
        player.updateVideoSize();
        player.updateLayout();
    }

    /**
     * Copies position and duration to the stream info the pages read, while the player plays.
     */
    static void pollProgress(BasePlayer player) {
        StreamInfo info = StreamInfo.getInstance();
        // Values are divided by 1000 and truncated, so 90500 becomes 90.
        info.setPosition((int) (player.getPosition() / 1000));
        info.setDuration((int) (player.getDuration() / 1000));
        info.setActive(player.isPlaying());
    }

    static void applyLayoutParams(BasePlayer player, FrameLayout.LayoutParams lp) {
        // Does nothing before initialize has found the surface.
        if (player.surfaceView != null) {
            player.surfaceView.setLayoutParams(lp);
        }
    }

    // Defaults for what only some players have

    @Override
    public void start() {
        resume();
    }

    @Override
    public void reset() {
        stop();
    }

    @Override
    public void release() {
        // Releasing a wake lock that isn't held throws, so each release checks isHeld first.
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
    }

    @Override
    public void destroy() {
        deinit();
    }

    public void deinit() {
        removeSurfaceCallback(surfaceHolder);
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
    }

    @Override
    public void onPrepared() {
        // Opens the current source again. Because its URL equals getUrl, open returns early while
        // isActive holds, so this only restarts from a non-active state.
        com.b.a.d_2.b(source).a((com.b.a.a.b_2<com.telvovia.stbemu.player.api.PlayerState>) this::open);
    }

    @Override
    public void update() {
        updateLayout();
    }

    @Override
    public void setUrl(String url) {
        // Writes straight into source without the rewriting done by prepareUrl.
        source.setUrl(url);
    }

    @Override
    public boolean isReady() {
        return state == 2 || state == 4 || state == 8 || state == 9;
    }

    @Override
    public boolean isFullScreen() {
        return isAutoSize();
    }

    @Override
    public int getWidth() {
        return playerState.getWidth();
    }

    @Override
    public int getHeight() {
        return playerState.getHeight();
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public void seekRelative(int offset) {
        // Clamps only at zero: position 5000 with offset -10000 seeks to 0. There is no upper
        // bound.
        seekTo(Math.max(0L, getPosition() + offset));
    }

    @Override
    public long getTotalDuration() {
        return getDuration();
    }

    @Override
    public long getTimeShift() {
        return 0L;
    }

    @Override
    public long getBufferedPosition() {
        // No buffer is tracked here, so the buffered position equals the current position.
        return getPosition();
    }

    @Override
    public long getAudioDuration() {
        // Reports zero unless the player is playing.
        return isPlaying() ? getDuration() : 0L;
    }

    @Override
    public long getAudioPosition() {
        return isPlaying() ? getPosition() : 0L;
    }

    @Override
    public int getBufferPercent() {
        return 100;
    }

    @Override
    public void releaseSurface() {
    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public int getVolume() {
        return playerState.getVolume();
    }

    @Override
    public void setVolume(int volume) {
        // The value is stored without clamping to getMaxVolume.
        playerState.setVolume(volume);
    }

    @Override
    public int getMaxVolume() {
        return 100;
    }

    @Override
    public int getSpeed() {
        return playerState.getSpeed();
    }

    @Override
    public void setSpeed(int speed) {
        playerState.setSpeed(speed);
    }

    @Override
    public void setSubtitlesEncoding(String encoding) {
        Timber.i("setSubtitlesEncoding(" + encoding + ")");
    }

    @Override
    public com.telvovia.stbemu.player.ui.media.TrackInfo newTrackPlaceholder() {
        return new MediaTrack();
    }

    @Override
    public com.telvovia.stbemu.player.ui.media.TrackInfo getVideoTrack() {
        // A new placeholder track is returned on each call.
        return newTrackPlaceholder();
    }

    @Override
    public void selectVideoTrack(int trackId) {
    }

    @Override
    public int getDefaultSelectionFlag() {
        return 1;
    }

    @Override
    public int getAutoSelectionFlag() {
        return 0;
    }
}

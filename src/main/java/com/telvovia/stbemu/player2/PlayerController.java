/*
 * Runs playback for a BasePlayer on a com.google.android.exoplayer2 player and reports what
 * happens through setState codes and TitledEntry events on eventSubject. startPlayback releases
 * any earlier player and re-registers an HDMI audio receiver, then builds a track selector, the
 * player and a media source picked from the URL's extension, and starts it. stop, and onStop when
 * t.a exceeds 23, release it again. Track getters and setters walk renderers, groups and tracks
 * using the selector's a field and the trackGroups field, which the a(g_2) callback replaces.
 * Track ids are group index plus one, with 0 kept for a Disabled entry.
 */
package com.telvovia.stbemu.player2;

import android.Manifest;
import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.f.g_2;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.g.q;
import com.google.android.exoplayer2.h.h;
import com.google.android.exoplayer2.h.t;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.telvovia.stbemu.player.ui.media.TrackInfo;
import com.telvovia.stbemu.player2.logging.PlayerEventLogger;
import com.telvovia.stbemu.resources.player.R;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public final class PlayerController extends BasePlayer implements com.google.android.exoplayer2.a.c_2.b_2,
        com.google.android.exoplayer2.a.e_2, com.google.android.exoplayer2.e.k.a_2, f_2.a_2,
        com.google.android.exoplayer2.source.f_2.a_2, com.google.android.exoplayer2.video.e_2 {

    /**
     * One instance for the whole process: the static block makes it accept cookies only from the
     * original server, and each constructor installs it as CookieHandler's default when something
     * else is installed.
     */
    private static final CookieManager cookieManager = new CookieManager();
    /**
     * Null before the first startPlayback and after releasePlayer, so findTrack, buildTrackList
     * and selectTrack test it before use.
     */
    private com.google.android.exoplayer2.s player;
    /**
     * Created in startPlayback together with player and nulled with it in releasePlayer; its a
     * field is what the track helpers read as mti, and that field may itself be null.
     */
    private com.google.android.exoplayer2.f.e_2 trackSelector;

    /**
     * Replaced on every startPlayback and kept after stop; stop and startPlayback pass its c field
     * to unregisterReceiver on its a field when c is not null.
     */
    private com.google.android.exoplayer2.a.c_2 hdmiAudioPlugReceiver;

    /**
     * Built once in the constructor with the shared bandwidthMeter; buildMediaSource2 passes it,
     * directly or wrapped, to each source type it supports.
     */
    private com.google.android.exoplayer2.g.f_2.a_2 mediaDataSourceFactory;
    private Handler mainHandler;
    private PlayerEventLogger eventLogger;

    /**
     * Looked up and styled in initialize; the cue callback a(List) writes into it.
     */
    protected SubtitleView subtitleView;

    /**
     * Shared by all instances; selectTrack builds each of its overrides with this factory.
     */
    private static final com.google.android.exoplayer2.f.f_2.a_2 trackSelectionFactory =
            new com.google.android.exoplayer2.f.d_2.a_2();
    /**
     * Shared meter given to the video selection factory in startPlayback and to data source
     * factories made with createDataSourceFactory(true).
     */
    private static final com.google.android.exoplayer2.g.k bandwidthMeter = new com.google.android.exoplayer2.g.k();

    /**
     * Set true once startPlayback hands a source to the player, and also at the end of the error
     * callback.
     */
    private boolean prepared;
    /**
     * Parsed from source.getUrl() in startPlayback and used only for the local-file permission
     * check; the media source itself is built from getUrl().
     */
    private Uri mediaUri;

    /**
     * Starts as an empty g_2 and is swapped by the a(g_2) callback, which turns a null argument
     * into a new g_2; buildTrackList and selectTrack loop up to its a field, and the track helpers
     * read its b array by renderer index.
     */
    g_2 trackGroups = new g_2();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be built on a thread that
     * has one; the handler is later given to every media source.
     */
    public PlayerController() {
        mainHandler = new Handler();
        mediaDataSourceFactory = createDataSourceFactory(true);

        // setDefault is process-wide; comparing first leaves the default untouched when an earlier
        // instance already installed this manager.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        initialize();
    }

    @Override
    public final void initialize() {
        super.initialize();

        // The activity must contain R.id.subtitle_view; otherwise the lookup returns null and the
        // setStyle call below throws NullPointerException.
        subtitleView = (SubtitleView) getActivity().findViewById(R.id.subtitle_view);
        // When t.a is below 19 or the view is in edit mode the fixed
        // com.google.android.exoplayer2.e.a_2.a style is used, otherwise the view's
        // getUserCaptionStyleV19 result.
        subtitleView.setStyle(t.a < 19 || subtitleView.isInEditMode() ? com.google.android.exoplayer2.e.a_2.a
                : subtitleView.getUserCaptionStyleV19());
        // The base fraction 0.0533 is scaled by the user's caption font scale under the same
        // condition: a scale of 1.5 gives about 0.08, while the fallback factor 1 keeps 0.0533.
        subtitleView.setFractionalTextSize(0.0533f
                * (t.a < 19 || subtitleView.isInEditMode() ? 1f
                : subtitleView.getUserCaptionFontScaleV19()));
    }

    @Override
    public final void detachSurface() {
        super.detachSurface();
    }

    @Override
    public final void pause() {
        com.b.a.d_2.b(player).a(PauseAction.getInstance());
        // State 4 is set after the pause action; resume applies PlayAction but sets no state of
        // its own.
        setState(4);
    }

    @Override
    public final void seekTo(long position) {
        com.b.a.d_2.b(player).a(p -> {
            p.a(position);
        });
    }

    @Override
    public final long getDuration() {
        return (long) com.b.a.d_2.b(player).a(ExtraInfoGetter.getInstance())
                .a(LongToTimeMapper.getInstance()).c(0L);
    }

    // Maps an unset time (C.TIME_UNSET) to zero.
    static Long timeOrZero(Long time) {
        // Example: -9223372036854775807, one above Long.MIN_VALUE, gives 0, while 90000 stays
        // 90000; a null argument throws NullPointerException on unboxing.
        return time.longValue() == -9223372036854775807L ? 0L : time.longValue();
    }

    @Override
    public final long getPosition() {
        return (long) com.b.a.d_2.b(player).a(ExtraInfoNameGetter.getInstance()).c(0L);
    }

    @Override
    public final boolean isPlaying() {
        return (boolean) com.b.a.d_2.b(player).a(PlayerPlayingMapper.getInstance()).c(false);
    }

    // Playing means the player is ready (state 3) and set to play when ready.
    static Boolean isPlayerPlaying(com.google.android.exoplayer2.s player) {
        return player.a() == 3 && player.b();
    }

    @Override
    public final int getBufferPercent() {
        return (int) com.b.a.d_2.b(player).a(BufferedPercentageFunction.getInstance()).c(0);
    }

    @Override
    public final void attachSurface(Surface surface, Activity activity) {
        com.b.a.d_2.b(player).a(p -> {
            p.a(surface);
        });
    }

    @Override
    public final void releaseSurface() {
        // Hands the player a null Surface through ClearSurfaceAction but keeps the player, unlike
        // stop, which releases it.
        com.b.a.d_2.b(player).a(ClearSurfaceAction.getInstance());
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        // Only when t.a is above 23 is the player released here; otherwise it stays alive through
        // onStop, and onStart does nothing.
        if (t.a > 23) {
            releasePlayer();
        }
    }

    @Override
    public final void stop() {
        super.stop();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets releasePlayer still run. The field is not cleared, so the
        // next startPlayback may try again and lands in its own catch.
        try {
            if (this.hdmiAudioPlugReceiver != null) {
                com.google.android.exoplayer2.a.c_2 receiver = this.hdmiAudioPlugReceiver;
                if (receiver.c != null) {
                    receiver.a.unregisterReceiver(receiver.c);
                }
            }
        } catch (IllegalArgumentException e) {
            // ignore
        }
        // The player is released here, so playback ends.
        releasePlayer();
    }

    @Override
    public final void seekRelative(int offset) {
    }

    @Override
    public final int getDefaultSelectionFlag() {
        return 1;
    }

    @Override
    public final int getAutoSelectionFlag() {
        return 0;
    }

    @Override
    public final void selectVideoTrack(int trackId) {

    }

    /**
     * Scans renderers in order, keeps those whose player.a(index) equals type (getAudioTrack
     * passes 1, getVideoTrack 2, getSubtitleTrack 3) and returns the first selected track it
     * meets, built by buildMediaTrack. Without player, mti or a selected track the lambda returns
     * null, and the chain is given a new empty MediaTrack as its final value.
     */
    private MediaTrack findTrack(int type) {
        return (MediaTrack) com.b.a.d_2.b(trackSelector)
                .a((com.b.a.a.c_2<com.google.android.exoplayer2.f.e_2, MediaTrack>) mappedTrackInfo -> {
                    if (player != null && mappedTrackInfo != null) {
                        com.google.android.exoplayer2.f.e_2.a_2 mti = mappedTrackInfo.a;
                        if (mti != null) {
                            int rendererCount = mti.a;
                            for (int rendererIndex = 0; rendererIndex < rendererCount; ++rendererIndex) {

                                if (player.a(rendererIndex) == type) {
                                    com.google.android.exoplayer2.source.m tracks = mti.b[rendererIndex];
                                    // The selection comes from the trackGroups field at the same
                                    // renderer index as mti.b, so both must describe the same
                                    // renderer list.
                                    com.google.android.exoplayer2.f.f_2 trackSelection = trackGroups.b[rendererIndex];

                                    for (int groupIndex = 0; groupIndex < tracks.b; ++groupIndex) {
                                        com.google.android.exoplayer2.source.l trackGroup = tracks.c[groupIndex];

                                        for (int trackIndex = 0; trackIndex < trackGroup.a; ++trackIndex) {
                                            if (isTrackSelected(trackSelection, trackGroup, trackIndex)) {
                                                // groupIndex is passed on so the MediaTrack id
                                                // becomes groupIndex + 1, the value setAudioTrack
                                                // and setSubtitleTrack later expect.
                                                return buildMediaTrack(mti, trackSelection, trackGroup, rendererIndex, trackIndex, groupIndex);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    return null;
                })
                .a(NonNullTrackPredicate.getInstance())
                .c(new MediaTrack());
    }

    /**
     * Creates the MediaTrack for one track: a display name whose layout depends on whether h.b or
     * h.a accepts format.f, the locale pair from DeviceHelper.parseLocale(format.y), a support
     * level from mti.a, and whether isTrackSelected holds. Its id is groupIndex + 1, so every
     * track in one group shares an id and 0 stays free for buildTrackList's Disabled entry.
     */
    private static MediaTrack buildMediaTrack(com.google.android.exoplayer2.f.e_2.a_2 mti,
            com.google.android.exoplayer2.f.f_2 trackSelection, com.google.android.exoplayer2.source.l trackGroup,
            int rendererIndex, int trackIndex, int groupIndex) {
        Format format = trackGroup.b[trackIndex];
        final String[] countryAndLang = DeviceHelper.parseLocale(format.y);
        final String trackId = format.a == null ? "" : format.a;
        // Example: 2500000 in format.b gives "2.50Mbit", while -1 gives an empty string; Locale.US
        // keeps the decimal separator a dot on every device.
        final String str = format.b == -1 ? "" : String.format(Locale.US, "%.2fMbit", format.b / 1E06F);
        final String trackMime = format.f;
        Timber.d("Format: %s", format);
        Timber.d("Metadata: %s", format.d);

        String trackName;
        if (h.b(format.f)) {
            String resolution = "";

            // Example: 1920 and 1080 give "1920x1080"; either one at -1 leaves the resolution
            // empty.
            if (format.j != -1 && format.k != -1) {
                resolution = format.j + "x" + format.k;
            }

            // Example: id "1", MIME "video/avc", "1920x1080" and "2.50Mbit" join to "1, video/avc,
            // 1920x1080, 2.50Mbit"; empty parts still keep their separators.
            trackName = org.apache.commons.lang3.StringUtils.join(new String[]{trackId, trackMime, resolution, str}, ", ");
        } else if (h.a(format.f)) {
            trackName = String.format(Locale.getDefault(), "%s: %s (%s%s)",
                    format.a == null ? -1 : format.a,
                    getLanguage(format),
                    trackMime,
                    str.length() > 0 ? "@" + str : "");
        } else {
            // Example: id "3" and language "fre" give "3: fre"; an empty language leaves "3: ".
            trackName = String.format(Locale.getDefault(), "%s: %s",
                    format.a == null ? -1 : format.a,
                    getLanguage(format));
        }

        if (trackName.length() == 0) {
            trackName = "unknown";
        }

        int trackSupported;
        switch (mti.a(rendererIndex, groupIndex, trackIndex)) {
            case 0:
            case 1:
                trackSupported = 1;
                break;
            case 2:
                trackSupported = 2;
                break;
            default:
                trackSupported = 0;
        }

        final boolean isTrackSelected = isTrackSelected(trackSelection, trackGroup, trackIndex);
        final MediaTrack t = new MediaTrack(groupIndex + 1, trackName, countryAndLang, trackSupported, isTrackSelected, format.f);
        return t;
    }

    /**
     * For each renderer of the requested type it adds a Disabled entry with id 0, then one
     * MediaTrack per track of every group. With two audio renderers the list holds two Disabled
     * entries; with no player, no selector or no mti it comes back empty.
     */
    private List<TrackInfo> buildTrackList(int type) {
        List<TrackInfo> list = new ArrayList<>();

        if (player != null && trackSelector != null) {
            final com.google.android.exoplayer2.f.e_2.a_2 mti = trackSelector.a;

            if (mti == null) {
                Timber.d("Current track is not available");
            } else {
                int rendererCount = trackGroups.a;
                for (int i = 0; i < rendererCount; i++) {
                    if (player.a(i) != type) {
                        continue;
                    }

                    final com.google.android.exoplayer2.source.m tracks = mti.b[i];
                    final com.google.android.exoplayer2.f.f_2 trackSelection = trackGroups.b[i];

                    final MediaTrack track = new MediaTrack(0, "Disabled", new String[]{"", ""});
                    list.add(track);

                    for (int j = 0; j < tracks.b; j++) {
                        com.google.android.exoplayer2.source.l trackGroup = tracks.c[j];

                        for (int k = 0; k < trackGroup.a; k++) {
                            list.add(buildMediaTrack(mti, trackSelection, trackGroup, i, k, j));
                        }
                    }
                }
            }
        }

        return list;
    }

    private static boolean isTrackSelected(com.google.android.exoplayer2.f.f_2 selection,
            com.google.android.exoplayer2.source.l group, int index) {
        // Selected means the selection exists, its d() returns this very group object (an identity
        // check, not equals) and c(index) is not -1.
        return selection != null && selection.d() == group && selection.c(index) != -1;
    }

    private static String getLanguage(Format f) {
        return TextUtils.isEmpty(f.y) || "und".equals(f.y) ? "" : f.y;
    }

    /**
     * Applies to every renderer of the given type: a groupIndex of 0 or less passes a null
     * override, and a positive id builds one from trackSelectionFactory, groupIndex - 1 and 0.
     * Example: id 3 from buildMediaTrack passes 2, and the Disabled id 0 clears the override.
     */
    private void selectTrack(int type, int groupIndex) {
        if (player == null || trackSelector == null) {
            Timber.e("selectTrack error. Player: %s, trackSelector: %s", player, trackSelector);
            return;
        }

        // Can be null before tracks are mapped; selection is then skipped.
        final com.google.android.exoplayer2.f.e_2.a_2 mti = trackSelector.a;
        if (mti == null) {
            Timber.d("Current track is not available");
            return;
        }
        int rendererCount = trackGroups.a;
        for (int i = 0; i < rendererCount; i++) {
            if (player.a(i) != type) {
                continue;
            }

            com.google.android.exoplayer2.source.m tracks = mti.b[i];
            if (groupIndex > 0) {
                com.google.android.exoplayer2.f.e_2.b_2 override =
                        new com.google.android.exoplayer2.f.e_2.b_2(trackSelectionFactory, groupIndex - 1, 0);
                trackSelector.a(i, tracks, override);
            } else {
                trackSelector.a(i, tracks, null);
            }
        }
    }

    @Override
    public final void setAudioTrack(int trackId) {
        // trackId is an id from getAudioTracks, so 0 stands for its Disabled entry.
        selectTrack(1, trackId);
    }

    @Override
    public final void setSubtitleTrack(int trackId) {
        // trackId is an id from getSubtitleTracks, so 0 stands for its Disabled entry.
        selectTrack(3, trackId);
    }

    @Override
    public final long getBufferedPosition() {
        return (long) com.b.a.d_2.b(player).a(BufferedPositionFunction.getInstance()).c(0L);
    }

    @Override
    public final long getTotalDuration() {
        return (long) com.b.a.d_2.b(player).a(PlayerDurationFunction.getInstance()).c(0L);
    }

    @Override
    public final void setSpeed(int speed) {
    }

    @Override
    public final TrackInfo getVideoTrack() {
        return findTrack(2);
    }

    @Override
    public final List<TrackInfo> getAudioTracks() {
        return buildTrackList(1);
    }

    @Override
    public final TrackInfo getAudioTrack() {
        return findTrack(1);
    }

    @Override
    public final List<TrackInfo> getSubtitleTracks() {
        return buildTrackList(3);
    }

    @Override
    public final TrackInfo getSubtitleTrack() {
        return findTrack(3);
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    @Override
    public final void resume() {
        com.b.a.d_2.b(player).a(PlayAction.getInstance());
    }

    @Override
    public final void startPlayback() {
        // Any previous player is released first, so each start uses a fresh instance.
        releasePlayer();
        // Acquired only when not already held, so repeated starts hold the wake lock once.
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        // State 13 is set before any setup, so it is reported even when the permission branch
        // below halts the start.
        setState(13);

        // Drops the receiver from an earlier start; the catch covers one already unregistered by
        // stop.
        if (hdmiAudioPlugReceiver != null && hdmiAudioPlugReceiver.c != null) {
            try {
                hdmiAudioPlugReceiver.a.unregisterReceiver(hdmiAudioPlugReceiver.c);
            } catch (IllegalArgumentException e) {
                // ignore
            }
        }
        hdmiAudioPlugReceiver = new com.google.android.exoplayer2.a.c_2(getActivity(), this);
        // Register for HDMI audio plug events and keep the initial capabilities
        com.google.android.exoplayer2.a.c_2 receiver = hdmiAudioPlugReceiver;
        // registerReceiver returns the current sticky HDMI_AUDIO_PLUG intent or null, and b_2.a
        // turns that into the value stored in d; when c is null nothing is registered and b_2.a
        // gets null.
        receiver.d = com.google.android.exoplayer2.a.b_2.a(receiver.c == null ? null
                : receiver.a.registerReceiver(receiver.c, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")));
        mediaUri = Uri.parse((String) source.getUrl().c(""));
        // onStarted runs before the permission check, so it is called even when player creation
        // waits for the grant.
        playerControl.onStarted();

        // On API 23+, a local file URI without storage permission triggers a permission request
        // and skips player creation; startPlayback must be called again after the grant.
        if (t.a >= Build.VERSION_CODES.M
                && t.a(mediaUri) && getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            getActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        } else if (player == null) {
            com.google.android.exoplayer2.f.a_2.a_3 videoTrackSelectionFactory =
                    new com.google.android.exoplayer2.f.a_2.a_3(bandwidthMeter);
            com.google.android.exoplayer2.f.c_2 defaultTrackSelector =
                    new com.google.android.exoplayer2.f.c_2(videoTrackSelectionFactory);
            defaultTrackSelector.a(new com.google.android.exoplayer2.f.c_2.b_2());
            trackSelector = defaultTrackSelector;

            // eventLogger has to exist before buildMediaSource2 runs below, since every source is
            // given it along with mainHandler.
            eventLogger = new PlayerEventLogger(trackSelector);

            player = com.google.android.exoplayer2.g_2.a(getActivity(), trackSelector, new com.google.android.exoplayer2.c_2());
            player.a(this);
            player.a(eventLogger);
            player.f = this;
            player.g = this;
            player.e = eventLogger;
            player.d = this;

            // Output starts on surfaceHolder's current surface; attachSurface and releaseSurface
            // replace it later.
            player.a(surfaceHolder.getSurface());

            com.google.android.exoplayer2.source.h[] mediaSources = {
                    buildMediaSource2(Uri.parse(getUrl()), ""),
            };
            com.google.android.exoplayer2.source.h mediaSource = mediaSources[0];

            player.a(mediaSource);
            // The same a(true) call that PlayAction makes, issued right after the source is handed
            // over.
            player.a(true);
            prepared = true;
        }
    }

    /**
     * With true both the outer g.m factory and the inner g.o factory get the shared
     * bandwidthMeter; with false both get null. The constructor uses true for
     * mediaDataSourceFactory, while buildMediaSource2 asks for false for its first factory in
     * cases 0 and 1.
     */
    private com.google.android.exoplayer2.g.f_2.a_2 createDataSourceFactory(boolean reqBandwidthMeter) {
        return new com.google.android.exoplayer2.g.m(context,
                reqBandwidthMeter ? bandwidthMeter : null,
                new com.google.android.exoplayer2.g.o(ffmpegVersion, reqBandwidthMeter ? bandwidthMeter : null));
    }

    /**
     * Picks the source class from t.i, given "." plus ext when ext is set and the URI's last path
     * segment otherwise. A NullPointerException from t.i is logged and leaves type at -1, and -1
     * or any value outside 0 to 3 ends in IllegalStateException. Cases 0 and 1 take a fresh
     * createDataSourceFactory(false) plus a factory wrapping mediaDataSourceFactory; cases 2 and 3
     * use mediaDataSourceFactory directly.
     */
    private com.google.android.exoplayer2.source.h buildMediaSource2(Uri uri, String ext) {
        if (uri == null) {
            Timber.d("buildMediaSource(null, %s): URI is null", ext);
            throw new IllegalStateException("URI is null");
        }

        com.google.android.exoplayer2.source.h mediaSource;
        int type = -1;
        try {
            type = t.i(!TextUtils.isEmpty(ext) ? "." + ext : uri.getLastPathSegment());
        } catch (NullPointerException e) {
            Timber.w(e);
        }

        switch (type) {
            case 0:
                mediaSource = new com.google.android.exoplayer2.source.dash.c_2(uri,
                        createDataSourceFactory(false),
                        new com.google.android.exoplayer2.source.dash.f_2.a_2(mediaDataSourceFactory),
                        mainHandler, eventLogger);
                break;
            case 1:
                mediaSource = new com.google.android.exoplayer2.source.c.d_2(uri,
                        createDataSourceFactory(false),
                        new com.google.android.exoplayer2.source.c.a_2.a_3(mediaDataSourceFactory),
                        mainHandler, eventLogger);
                break;
            case 2:
                mediaSource = new com.google.android.exoplayer2.source.b.h(uri,
                        mediaDataSourceFactory,
                        mainHandler, eventLogger);
                break;
            case 3:
                mediaSource = new com.google.android.exoplayer2.source.f_2(uri,
                        mediaDataSourceFactory,
                        new com.google.android.exoplayer2.c.c_2(),
                        mainHandler, eventLogger);
                break;
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
        return mediaSource;
    }

    /**
     * Calls c() on the player and clears player, trackSelector and eventLogger together;
     * trackGroups and hdmiAudioPlugReceiver are left as they are. A second call finds player null
     * and does nothing.
     */
    private void releasePlayer() {
        if (player != null) {
            player.c();
            player = null;
            trackSelector = null;
            eventLogger = null;
        }
    }

    @Override
    public final void a(boolean isLoading) {
    }

    @Override
    public final void a(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void a(com.google.android.exoplayer2.t timeline, Object manifest) {
    }

    /**
     * Turns a player error into a state code: for error.type 1, a q.c_2 cause gives 17, a cause
     * that is neither source.n nor the decoder exception gives 14, and otherwise renderer index 2
     * gives 15, 1 gives 16 and any other 14; every other type gives 6. Example: a decoder
     * exception from renderer 1 with a null decoderName, no nested d_2.b_2 cause and no secure
     * requirement gives state 16 and the error_no_decoder text.
     */
    @Override
    public final void a(com.google.android.exoplayer2.e_2 error) {
        String errorString = null;
        if (error.type == 1) {
            com.google.android.exoplayer2.h.a_2.b(error.type == 1);
            Exception cause = (Exception) error.getCause();
            if (cause instanceof com.google.android.exoplayer2.d.b_2.a_2) {
                com.google.android.exoplayer2.d.b_2.a_2 decoderInitializationException =
                        (com.google.android.exoplayer2.d.b_2.a_2) cause;
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof com.google.android.exoplayer2.d.d_2.b_2) {
                        errorString = context.getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = context.getString(R.string.error_no_secure_decoder,
                                decoderInitializationException.mimeType);
                    } else {
                        errorString = context.getString(R.string.error_no_decoder,
                                decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = context.getString(R.string.error_instantiating_decoder,
                            decoderInitializationException.decoderName);
                }
            }

            if (cause instanceof q.c_2) {
                setState(17);
            } else if (!(cause instanceof com.google.android.exoplayer2.source.n)
                    && !(cause instanceof com.google.android.exoplayer2.d.b_2.a_2)) {
                setState(14);
            } else if (error.rendererIndex == 2) {
                setState(15);
            } else if (error.rendererIndex == 1) {
                setState(16);
            } else {
                setState(14);
            }
        } else {
            setState(6);
        }

        // Only the decoder-exception path fills errorString; it is logged and published with
        // error.type as the entry's first value.
        if (errorString != null) {
            Timber.e(errorString);
            eventSubject.onNext(new TitledEntry(error.type, errorString));
        }

        prepared = true;
    }

    @Override
    public final void a(com.google.android.exoplayer2.n playbackParameters) {
        Timber.d("onPlaybackParametersChanged(%s)", playbackParameters);
    }

    /**
     * Stores the new groups first, even when mti is not ready, so the track helpers see the latest
     * ones. It then records, per renderer type, the index of the last selected track met, logs the
     * three indices, and when no audio track is selected sends a TitledEntry with 0 and the
     * audio_tracks_not_supported text. Example: video selected at 0 and no audio selection leave
     * aIndex at -1, so the notice is sent.
     */
    @Override
    public final void a(g_2 trackGroups) {
        if (trackGroups == null) {
            this.trackGroups = new g_2();
        } else {
            this.trackGroups = trackGroups;
        }

        com.google.android.exoplayer2.f.e_2.a_2 mti = trackSelector.a;
        if (mti == null) {
            return;
        }

        int aIndex = -1, vIndex = -1, sIndex = -1;

        for (int i = 0; i < mti.a; i++) {
            com.google.android.exoplayer2.source.m tracks = mti.b[i];
            // Reads this.trackGroups, so a null argument is read as the empty replacement set just
            // above.
            com.google.android.exoplayer2.f.f_2 trackSelection = this.trackGroups.b[i];
            int rendererType = player.a(i);

            for (int j = 0; j < tracks.b; j++) {
                com.google.android.exoplayer2.source.l trackGroup = tracks.c[j];

                for (int k = 0; k < trackGroup.a; k++) {
                    if (isTrackSelected(trackSelection, trackGroup, k)) {
                        switch (rendererType) {
                            case 1:
                                aIndex = k;
                                break;
                            case 2:
                                vIndex = k;
                                break;
                            case 3:
                                sIndex = k;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        Timber.d("Video: %d, audio: %d, subtitles: %d", vIndex, aIndex, sIndex);
        if (aIndex < 0) {
            eventSubject.onNext(new TitledEntry(0,
                    context.getString(com.telvovia.stbemu.resources.core.R.string.audio_tracks_not_supported)));
        }
    }

    @Override
    public final void a(com.google.android.exoplayer2.a.b_2 audioNoisyIntent) {
    }

    @Override
    public final void a(List<com.google.android.exoplayer2.e.b_2> cues) {
        // subtitleView is assigned in initialize, which the constructor calls before any playback
        // starts.
        subtitleView.a(cues);

    }

    @Override
    public final void a(com.google.android.exoplayer2.b.d_2 counters) {
    }

    @Override
    public final void a(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public final void a(Format format) {
    }

    @Override
    public final void a(int audioSessionId, long elapsedSinceBootMs, long bufferedDurationUs) {
    }

    @Override
    public final void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public final void a(Surface surface) {
        setState(8);
    }

    @Override
    public final void b(com.google.android.exoplayer2.b.d_2 counters) {
    }

    @Override
    public final int getVideoWidth() {
        return (int) com.b.a.d_2.b(player).a(VideoFormatFunction.getInstance())
                .a(FormatWidthMapper.getInstance())
                .a(MissingWidthSupplier.getInstance());
    }

    /**
     * Returns format.j unchanged, so -1, which buildMediaTrack treats as no value, comes back as
     * -1 rather than 0.
     */
    static Integer widthOf(Format format) {
        return format.j;
    }

    static Integer missingWidth() {
        Timber.d("Video format width not found!");
        return 0;
    }

    @Override
    public final int getVideoHeight() {
        return (int) com.b.a.d_2.b(player).a(VideoFormatGetter.getInstance())
                .a(FormatHeightMapper.getInstance())
                .a(MissingHeightSupplier.getInstance());
    }

    /**
     * Returns format.k unchanged, so -1, which buildMediaTrack treats as no value, comes back as
     * -1 rather than 0.
     */
    static Integer heightOf(Format format) {
        return format.k;
    }

    static Integer missingHeight() {
        Timber.d("Video format height not found!");
        return 0;
    }

    @Override
    public final void c(com.google.android.exoplayer2.b.d_2 counters) {
    }

    @Override
    public final void a(int audioSessionId) {
    }

    @Override
    public final void b(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public final void b(Format format) {
    }

    @Override
    public final void a(int droppedFrames, long elapsedMs) {
    }

    @Override
    public final void d(com.google.android.exoplayer2.b.d_2 counters) {
    }

    @Override
    public final void b(IOException error) {
        // Sets the same state 17 that the error callback uses for a q.c_2 cause.
        setState(17);
    }
}

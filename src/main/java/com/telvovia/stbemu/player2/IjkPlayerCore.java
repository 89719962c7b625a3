/*
 * Drives playback through an IjkMediaPlayer and reports progress as integer state codes through
 * setState. startPlayback rebuilds the native player with initPlayer, points it at the source URL
 * or a file descriptor, and calls prepareAsync. The listener objects, built with this instance,
 * route callbacks to the static on* methods, and onPrepared then starts playback and seeks to any
 * stored position. A wake lock is held while playback starts or runs and is released on pause,
 * stop, release, each rebuild and a failed start. Track queries return one shared placeholder
 * track.
 */
package com.telvovia.stbemu.player2;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Surface;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import com.b.a.d_2;
import com.telvovia.stbemu.player.ui.media.TrackInfo;
import com.telvovia.stbemu.player2.video.VideoInfo;
import com.telvovia.stbemu.resources.common.R;

import timber.log.Timber;

public class IjkPlayerCore extends BasePlayer {
    IjkMediaPlayer mediaPlayer = null;

    /**
     * These lists are static, so all instances share and return the same list objects, and a
     * caller that changes one changes it for every player.
     */
    private static List<TrackInfo> videoPids = new ArrayList<>();
    private static List<TrackInfo> subtitlePids = new ArrayList<>();
    private static List<TrackInfo> audioPids = new ArrayList<>();


    static {
        videoPids.add(new MediaTrack(0, "unknown", new String[]{"", ""}));
        subtitlePids.add(new MediaTrack(0, "unknown", new String[]{"", ""}));
        audioPids.add(new MediaTrack(0, "unknown", new String[]{"", ""}));
    }

    public IjkPlayerCore() {
        super();
        initialize();
        initPlayer();
    }

    /**
     * Field initializers run right after super() and before the constructor body, so these
     * listeners exist by the time initPlayer registers them, even though they are declared below
     * the constructor.
     */
    private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = VideoSizeChangedListener.create(this);

    private IMediaPlayer.OnBufferingUpdateListener bufferingListener = NoOpBufferingListener.get();

    private IMediaPlayer.OnInfoListener infoListener = InfoListener.create(this);

    private IMediaPlayer.OnErrorListener errorListener = ErrorListener.create(this);

    private IMediaPlayer.OnSeekCompleteListener seekListener = SeekCompleteListener.create(this);

    private IMediaPlayer.OnPreparedListener preparedListener = PreparedListener.create(this);

    private IMediaPlayer.OnCompletionListener completionListener = CompletionListener.create(this);

    private void initPlayer() {
        // Dropping the wake lock here means a caller that still needs it must acquire it again
        // after this call, as startPlayback does.
        if (wakeLock.isHeld())
            wakeLock.release();
        // An existing player is detached from its surface, reset and released before it is
        // replaced; in the constructor the field is still null, so this is skipped.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
            mediaPlayer.reset();
            mediaPlayer.release();
            // The surface view refresh is posted to the UI thread because view visibility may only
            // be changed there.
            activity.runOnUiThread(SurfaceRefreshRunnable.create(this));
            mediaPlayer = null;
        }
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
        mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnSeekCompleteListener(seekListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        IjkMediaPlayer.native_setLogLevel(1);

        // Options
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L);
        // Together with the line above, these turn on MediaCodec hardware decoding for all videos
        // and for MPEG-2, MPEG-4, H.264 and HEVC.
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-all-videos", 1L);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-mpeg2", 1L);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-mpeg4", 1L);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-avc", 1L);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1L);
        // Adds a yadif deinterlacing filter as the first video filter.
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "vf0", "yadif=1:-1:1");

        String userAgent;
        userAgent = ffmpegVersion;
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user-agent", userAgent);

        // Settings are reset on every rebuild, including the one the constructor performs.
        settings.reset();
    }

    // Hides and shows the surface view again
    static void refreshSurfaceView(IjkPlayerCore player) {
        // A null surfaceView is skipped.
        if (player.surfaceView != null) {
            player.surfaceView.setVisibility(View.GONE);
            player.surfaceView.setVisibility(View.VISIBLE);
        }
    }

    static void onVideoSizeChanged(IjkPlayerCore player, IMediaPlayer mp, int width, int height) {
        Timber.d("VideoSize: duration: " + mp.getDuration() + ": " + width + ": " + height);
        VideoInfo videoInfo = player.videoInfo;
        // Only a real size change updates videoInfo and notifies; a repeated 1920x1080 report
        // while 1920x1080 is stored does nothing.
        if (videoInfo.getWidth() != width || videoInfo.getHeight() != height) {
            // The display size and the video size both get the reported values, and the display
            // mode is refreshed from the current settings.
            videoInfo.setDisplayMode(player.settings.getDisplayMode());
            videoInfo.setWidth(width);
            videoInfo.setHeight(height);
            videoInfo.setVideoWidth(width);
            videoInfo.setVideoHeight(height);
            player.notifyVideoInfoChanged();
        }
    }

    static void onBufferingUpdate() {
    }

    /**
     * Only codes -1010, 100, 701 and 802 change state, to 14, 6, 11 and 4; every other code is
     * just logged, and returning true marks the info as handled.
     */
    static boolean onInfo(IjkPlayerCore player, int what, int extra) {
        String message;
        switch (what) {
            case -1010:
                player.setState(14);
                message = "EVENT_FORMAT_NOT_SUPPORTED";
                break;
            case 1:
                message = "MEDIA_INFO_UNKNOWN";
                break;
            case 3:
                message = "MEDIA_INFO_VIDEO_RENDERING_START:";
                break;
            case 100:
                message = "MEDIA_ERROR_SERVER_DIED";
                player.setState(6);
                break;
            case 700:
                message = "MEDIA_INFO_VIDEO_TRACK_LAGGING:";
                break;
            case 701:
                message = "MEDIA_INFO_BUFFERING_START:";
                player.setState(11);
                break;
            case 702:
                message = "MEDIA_INFO_BUFFERING_END:";
                break;
            case 703:
                message = "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra;
                break;
            case 800:
                message = "MEDIA_INFO_BAD_INTERLEAVING:";
                break;
            case 801:
                message = "MEDIA_INFO_NOT_SEEKABLE:";
                break;
            case 802:
                message = "MEDIA_INFO_METADATA_UPDATE:";
                // The duration is taken from the player only while it is playing; otherwise 0 is
                // stored before the state moves to 4.
                if (player.mediaPlayer.isPlaying()) {
                    player.duration = player.mediaPlayer.getDuration();
                } else {
                    player.duration = 0L;
                }
                player.setState(4);
                break;
            case 901:
                message = "MEDIA_INFO_UNSUPPORTED_SUBTITLE";
                break;
            case 902:
                message = "MEDIA_INFO_SUBTITLE_TIMED_OUT";
                break;
            case 10001:
                message = "MEDIA_INFO_VIDEO_ROTATION_CHANGED";
                break;
            case 10002:
                message = "MEDIA_INFO_AUDIO_RENDERING_START";
                break;
            default:
                message = "default";
                Timber.d("IMediaPlayer event: " + what);
                break;
        }
        Timber.d("Got media info: " + message + ", extra: " + extra);
        return true;
    }

    /**
     * Whatever the code, this logs the error, stops and resets the player and ends in state 6;
     * returning true reports the error as handled.
     */
    static boolean onError(IjkPlayerCore player, IMediaPlayer mp, int what, int extra) {
        String message;
        switch (what) {
            case -1010:
                message = "MEDIA_ERROR_UNSUPPORTED";
                player.getContext().getString(R.string.MEDIA_ERROR_UNSUPPORTED);
                break;
            case -1007:
                message = "MEDIA_ERROR_MALFORMED";
                player.getContext().getString(R.string.MEDIA_ERROR_MALFORMED);
                break;
            case -1004:
                message = "MEDIA_ERROR_IO";
                player.getContext().getString(R.string.MEDIA_ERROR_IO);
                break;
            case -110:
                message = "MEDIA_ERROR_TIMED_OUT";
                player.getContext().getString(R.string.MEDIA_ERROR_TIMED_OUT);
                break;
            case 1:
                message = "MEDIA_ERROR_UNKNOWN";
                player.getContext().getString(R.string.MEDIA_ERROR_UNKNOWN);
                break;
            case 100:
                message = "MEDIA_ERROR_SERVER_DIED";
                player.getContext().getString(R.string.MEDIA_ERROR_SERVER_DIED);
                break;
            case 200:
                message = "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK";
                player.getContext().getString(R.string.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK);
                break;
            default:
                message = "HZ what " + what;
                break;
        }
        Timber.e("Video error: " + message + ", what = " + errorName(mp, Integer.valueOf(what)) + ", extra: " + extra);
        Timber.d("URL: '" + player.getUrl() + "'");
        // stop() stops and resets the player and releases the wake lock. An IllegalStateException
        // is only printed, so the reset and state 6 still follow.
        try {
            player.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // mp is reset here even when stop threw above, and state 6 is set only after this cleanup.
        mp.reset();
        player.setState(6);
        return true;
    }

    static void onSeekComplete(IjkPlayerCore player) {
        Timber.d("Seek complete");
        player.setState(9);
    }

    static void onPrepared(IjkPlayerCore player) {
        Timber.d("MediaPlayer prepared...");
        // An empty URL skips start but still reaches state 8 and the position step below.
        if (!player.getUrl().isEmpty()) {
            player.mediaPlayer.start();
        }
        player.setState(8);
        // The position from MediaSourceInfo.getPosition is filtered by PositiveLongPredicate and
        // handed to a new SeekConsumer for this player.
        player.source.getPosition().a(PositiveLongPredicate.get()).a(new SeekConsumer(player));
    }

    static boolean isPositivePosition(Long position) {
        // A null, zero or negative position gives false, and 15000 gives true.
        return position != null && position > 0L;
    }

    static void onCompletion(IjkPlayerCore player, IMediaPlayer mp) {
        Timber.d("Media complete");
        // State 1 follows the reset, so listeners see completion only once the player has been
        // reset.
        mp.reset();
        player.setState(1);
    }

    static boolean isNotEmpty(String s) {
        // An empty string gives false, and a null argument throws NullPointerException.
        return !s.isEmpty();
    }

    static void attachHolderSurface(IjkPlayerCore player) {
        // Hands the holder's current surface and this player's activity to attachSurface, which
        // ignores an invalid surface.
        player.attachSurface(player.surfaceHolder.getSurface(), player.activity);
    }

    @Override
    public final void resume() {
        // An empty URL moves to state 5 without touching the player; a successful start sets no
        // state here, and a start on an unprepared player is only logged.
        if (getUrl().isEmpty())
            setState(5);
        else try {
            mediaPlayer.start();
            if (!wakeLock.isHeld())
                wakeLock.acquire();
        } catch (IllegalStateException e) {
            Timber.e(String.valueOf(e));
        }
    }

    @Override
    public final void startPlayback() {
        // The source URL is filtered through NonEmptyStringPredicate; when c() of the result is
        // false, state 5 is set and nothing else is done.
        d_2<String> url = source.getUrl();
        d_2<String> result = url.a(NonEmptyStringPredicate.get());
        if (!result.c()) {
            setState(5);
        } else {
            Timber.d("start()");
            if (!wakeLock.isHeld())
                wakeLock.acquire();

            // A player that is still playing is stopped through stop() first.
            if (mediaPlayer.isPlaying())
                stop();

            try {
                Timber.d("Cleaning media player info...");
                initPlayer();
                // initPlayer has just released the wake lock, so it is acquired again after the
                // rebuild.
                if (!wakeLock.isHeld())
                    wakeLock.acquire();

                // With urlRewritten set, the data comes from fileStream's file descriptor;
                // otherwise the URL is passed with an empty header map.
                if (urlRewritten)
                    mediaPlayer.setDataSource(fileStream.getFD());
                else {
                    Map<String, String> headers = new HashMap<>();
                    String preparedUrl1 = url.b();
                    mediaPlayer.setDataSource(preparedUrl1, headers);
                }

                Timber.d("Set URL to MP: " + url.b());

                activity.runOnUiThread(InternalUpdateRunnable.create(this));

                // State 13 marks the wait for prepareAsync; onPrepared later moves it to 8 and
                // starts playback.
                setState(13);

                playerControl.onStarted();
                // prepareAsync comes last, after state 13 and playerControl.onStarted, so
                // onPrepared's state 8 follows both.
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException | IOException e) {
                // A failed data source or prepare leaves the state unchanged and only drops the
                // wake lock.
                e.printStackTrace();
                if (wakeLock.isHeld())
                    wakeLock.release();
            }
        }
    }

    @Override
    public final void stop() {
        // The base stop runs first, and the multicast lock is released only when the player was
        // playing; exceptions from the native calls are only printed, so the wake lock is still
        // released.
        super.stop();
        Timber.d("stop()");

        try {
            if (mediaPlayer.isPlaying()) {
                DeviceHelper.releaseMulticastLock();
                mediaPlayer.stop();
                mediaPlayer.reset();
            } else mediaPlayer.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    public final void pause() {
        Timber.d("pause()");

        // Pausing while not playing leaves the state as it is, but the wake lock is dropped in
        // both cases.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setState(4);
        }

        if (wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    public final void seekTo(long offset) {
        // The offset is cast to int, so it must be at most 2147483647; larger values wrap.
        mediaPlayer.seekTo((int) offset);
    }

    @Override
    public final long getDuration() {
        long duration = 0;
        try {
            // Takes the larger of the player's duration and the media info's mDurationUS and
            // divides it by 1000; for example, 60000 and 60000000 give 60000.
            duration = Math.max(mediaPlayer.getDuration(), mediaPlayer.getMediaInfo().mMeta.mDurationUS) / 1000;
        } catch (IllegalStateException e) {
            // The duration stays 0 when the player is not ready
        }
        return duration;
    }


    @Override
    public final long getPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final int getBufferPercent() {
        return 100;
    }

    @Override
    public final void attachSurface(Surface surface, Activity activity2) {
        try {
            // An invalid surface is ignored; a valid one replaces the current surface after the
            // old one is detached with null, and any exception is only printed.
            if (surface.isValid()) {
                mediaPlayer.setSurface(null);
                mediaPlayer.setSurface(surface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void releaseSurface() {
        try {
            mediaPlayer.setDisplay(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSurfaceCreated() {

    }

    @Override
    public final void release() {
        Timber.d("release()");
        mediaPlayer.release();
        if (wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    public final void setSpeed(int speed) {
        Timber.i("setSpeed(" + speed + ")");
    }

    @Override
    public final int getSpeed() {
        Timber.i("getSpeed(): 1");
        // Speed always reads 1, and setSpeed only logs.
        return 1;
    }

    @Override
    public final int getVolume() {
        Timber.i("IjkPlayer doesn't support volume control");
        return 0;
    }

    @Override
    public final void setVolume(int volume) {
        Timber.w("IjkPlayer doesn't support volume control");
    }

    @Override
    public final long getAudioDuration() {
        // Both audio values read 0 whenever the player is not playing, including while it is
        // paused.
        return mediaPlayer.isPlaying() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public final long getAudioPosition() {
        return mediaPlayer.isPlaying() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public final void setAudioTrack(int npt) {
        Timber.i("setAudioTrack(" + npt + ")");
    }

    @Override
    public final void setSubtitleTrack(int spu) {
        Timber.i("setSpuTrack(" + spu + ")");
    }

    @Override
    public final void setSubtitlesEncoding(String encoding) {
        Timber.i("setSubtitlesEncoding(" + encoding + ")");
    }

    @Override
    public final TrackInfo getVideoTrack() {
        Timber.i("getVideoPID()");
        // Every track getter returns the single placeholder from the shared static lists.
        return videoPids.get(0);
    }

    @Override
    public final List<TrackInfo> getAudioTracks() {
        Timber.i("getAudioPIDs()");
        return audioPids;
    }

    @Override
    public final TrackInfo getAudioTrack() {
        Timber.i("getAudioPID()");
        return audioPids.get(0);
    }

    @Override
    public final List<TrackInfo> getSubtitleTracks() {
        Timber.i("getSubtitlePIDs()");
        return subtitlePids;
    }

    @Override
    public final TrackInfo getSubtitleTrack() {
        Timber.i("getSubtitlePID()");
        return subtitlePids.get(0);
    }

}

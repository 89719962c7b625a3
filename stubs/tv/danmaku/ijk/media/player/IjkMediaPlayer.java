package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ijkplayer's {@code IjkMediaPlayer} (ijkplayer and its native ffmpeg libraries are
 * not served). It hands the stream on to the platform's android.media.MediaPlayer and passes its
 * callbacks on with the same codes (ijkplayer uses the platform's error and info codes). The
 * options are kept but change nothing; the user-agent option is sent as the User-Agent header.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private static int logLevel;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Map<String, Object> options = new HashMap<>();
    private final MediaInfo mediaInfo = new MediaInfo();
    private boolean prepared = false;
    private boolean released = false;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;

    public IjkMediaPlayer() {
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            int duration = mp.getDuration();
            // Milliseconds become microseconds, so 90000 ms gives 90,000,000 µs; an unknown
            // duration (-1) gives 0.
            mediaInfo.mMeta.mDurationUS = duration > 0 ? duration * 1000L : 0L;
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(this);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            // When this returns false, MediaPlayer goes on to call the completion listener.
            return onErrorListener != null && onErrorListener.onError(this, what, extra);
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) ->
            onInfoListener != null && onInfoListener.onInfo(this, what, extra));
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete(this);
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            // The platform player gives no sample aspect ratio, so 1:1 is always passed, unlike
            // ijkplayer, which reports the stream's own.
            if (onVideoSizeChangedListener != null) onVideoSizeChangedListener.onVideoSizeChanged(this, width, height, 1, 1);
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(this, percent);
        });
    }

    /**
     * The level is only stored here, unlike ijkplayer, where it sets native logging.
     */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setAudioStreamType(int streamType) {
        mediaPlayer.setAudioStreamType(streamType);
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        Map<String, String> allHeaders = new HashMap<>(headers == null ? new HashMap<>() : headers);
        Object userAgent = options.get(OPT_CATEGORY_FORMAT + ":user-agent");
        if (userAgent != null && !allHeaders.containsKey("User-Agent")) {
            allHeaders.put("User-Agent", userAgent.toString());
        }
        mediaPlayer.setDataSource(path, allHeaders);
    }

    public void setDataSource(FileDescriptor fd) throws IOException {
        mediaPlayer.setDataSource(fd);
    }

    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        if (prepared) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (prepared) mediaPlayer.pause();
    }

    @Override
    public void stop() {
        if (prepared) mediaPlayer.stop();
        prepared = false;
    }

    @Override
    public void reset() {
        prepared = false;
        if (!released) mediaPlayer.reset();
    }

    @Override
    public void release() {
        prepared = false;
        if (!released) {
            released = true;
            mediaPlayer.release();
        }
    }

    @Override
    public void seekTo(long msec) {
        if (prepared) mediaPlayer.seekTo((int) msec);
    }

    @Override
    public boolean isPlaying() {
        return prepared && !released && mediaPlayer.isPlaying();
    }

    @Override
    public long getDuration() {
        return prepared ? Math.max(0, mediaPlayer.getDuration()) : 0L;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0L;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setSurface(Surface surface) {
        if (!released) mediaPlayer.setSurface(surface);
    }

    public void setDisplay(SurfaceHolder holder) {
        if (!released) mediaPlayer.setDisplay(holder);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        this.onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }
}

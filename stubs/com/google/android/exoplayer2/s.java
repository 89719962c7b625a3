package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer 2.x's {@code SimpleExoPlayer} (ExoPlayer is not served; the shrunk names
 * are the ones the player code calls). It hands the stream on to the platform's
 * android.media.MediaPlayer and reports back through the ExoPlayer listeners: the playback
 * states 1 idle, 2 buffering, 3 ready, 4 ended, the first rendered frame and the video size to the
 * video listener {@code d}, and each platform error as a source error (type 0) to
 * onPlayerError. It maps no tracks, so track selection has nothing to choose from.
 *
 * <p>Names: a() getPlaybackState, b() getPlayWhenReady, a(int) getRendererType, a(long) seekTo,
 * a(Surface) setVideoSurface, a(boolean) setPlayWhenReady, a(MediaSource) prepare,
 * a(EventListener) addListener, c() release, d() getBufferedPosition, e() getDuration,
 * f() getCurrentPosition; field b the video format; fields d, e, f, g the video debug, metadata,
 * text and audio debug listeners.
 */
public class s implements f_2 {

    /** C.TIME_UNSET */
    private static final long TIME_UNSET = -9223372036854775807L;

    /** Renderer types by index: video, audio, text (C.TRACK_TYPE_*). */
    private static final int[] RENDERER_TYPES = {2, 1, 3};

    /** videoFormat, once the video size is known */
    public Format b;
    /** videoDebugListener */
    public com.google.android.exoplayer2.video.e_2 d;
    /** metadataOutput; the platform player gives no metadata */
    public Object e;
    /** textOutput */
    public com.google.android.exoplayer2.e.k.a_2 f;
    /** audioDebugListener */
    public com.google.android.exoplayer2.a.e_2 g;

    private final Context context;
    private final com.google.android.exoplayer2.f.e_2 trackSelector;
    private final List<f_2.a_2> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    private Surface surface;
    private int playbackState = 1;
    private boolean playWhenReady = false;
    private boolean prepared = false;
    private boolean released = false;
    private int bufferedPercentage = 0;

    s(Context context, com.google.android.exoplayer2.f.e_2 trackSelector) {
        this.context = context;
        this.trackSelector = trackSelector;
        mediaPlayer.setOnPreparedListener(mp -> onPrepared());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            reportError(new IOException("Media player error " + what + ", extra " + extra));
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> setPlaybackState(4));
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlaybackState(2);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlaybackState(3);
            }
            return false;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> onVideoSize(width, height));
    }

    /** getPlaybackState */
    public final int a() {
        return playbackState;
    }

    /** getPlayWhenReady */
    public final boolean b() {
        return playWhenReady;
    }

    /** getRendererType */
    public final int a(int rendererIndex) {
        return rendererIndex >= 0 && rendererIndex < RENDERER_TYPES.length ? RENDERER_TYPES[rendererIndex] : -2;
    }

    /** getRendererCount */
    public final int getRendererCount() {
        return RENDERER_TYPES.length;
    }

    /** addListener */
    public final void a(f_2.a_2 listener) {
        listeners.add(listener);
    }

    /** setVideoSurface; null clears it */
    public final void a(Surface surface) {
        this.surface = surface;
        if (released) {
            return;
        }
        try {
            mediaPlayer.setSurface(surface);
        } catch (RuntimeException e) {
            android.util.Log.w("SimpleExoPlayer", "setVideoSurface", e);
        }
    }

    /** prepare: hands the source's URL (and User-Agent) to the platform player */
    public final void a(com.google.android.exoplayer2.source.h source) {
        if (released) {
            return;
        }
        prepared = false;
        mediaPlayer.reset();
        setPlaybackState(2);
        Map<String, String> headers = new HashMap<>();
        if (source.getDataSourceFactory() instanceof com.google.android.exoplayer2.g.m) {
            String userAgent = ((com.google.android.exoplayer2.g.m) source.getDataSourceFactory()).userAgent();
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
            }
        }
        try {
            mediaPlayer.setDataSource(source.getUri().toString(), headers);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // ExoPlayer reports load errors through the listeners, never from prepare
            handler.post(() -> reportError(e));
        }
    }

    /** setPlayWhenReady */
    public final void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared && !released) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        // Listeners hear this even when the value is unchanged; the library notifies only on a
        // change.
        for (f_2.a_2 listener : listeners) {
            listener.a(playWhenReady, playbackState);
        }
    }

    /** seekTo, in ms */
    public final void a(long positionMs) {
        // Seeks before prepare are dropped here; the library keeps them as the start position.
        if (prepared && !released) {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    /** release */
    public final void c() {
        if (!released) {
            released = true;
            prepared = false;
            mediaPlayer.release();
            listeners.clear();
        }
    }

    @Override
    public final long d() {
        // Estimated from the platform percentage: 50% of 60000 ms gives 30000; the library reports
        // loaded media.
        return prepared ? e() * bufferedPercentage / 100 : 0L;
    }

    @Override
    public final long e() {
        if (!prepared) {
            return TIME_UNSET;
        }
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? TIME_UNSET : duration;
    }

    @Override
    public final long f() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0L;
    }

    /** getBufferedPercentage */
    public final int getBufferedPercentage() {
        return prepared ? bufferedPercentage : 0;
    }

    private void onPrepared() {
        if (released) {
            return;
        }
        prepared = true;
        bufferedPercentage = 100;
        if (playWhenReady) {
            mediaPlayer.start();
        }
        setPlaybackState(3);
        com.google.android.exoplayer2.f.g_2 selections = new com.google.android.exoplayer2.f.g_2();
        for (f_2.a_2 listener : listeners) {
            listener.a(selections);
        }
        onVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        if (d != null) {
            // Sent once preparation ends, before any frame is drawn; the library waits for the
            // first rendered frame.
            d.a(surface);
        }
    }

    private void onVideoSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        b = new Format(null, "video/*", width, height, -1, null);
        if (d != null) {
            d.a(width, height, 0, 1f);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (f_2.a_2 listener : listeners) {
            listener.a(playWhenReady, state);
        }
    }

    private void reportError(Exception cause) {
        if (released) {
            return;
        }
        prepared = false;
        // Set silently; the library also reports the idle state to listeners.
        playbackState = 1;
        e_2 error = new e_2(e_2.TYPE_SOURCE, cause, -1);
        for (f_2.a_2 listener : listeners) {
            listener.a(error);
        }
    }
}

/*
 * Plays streams through the Android MediaPlayer behind the BasePlayer interface. Each
 * startPlayback throws away the current MediaPlayer and builds a new one in scheduleStateRefresh,
 * which registers the listener fields. The callbacks from those listeners land in the static
 * handle methods, which move the shared state and start playback once preparation ends. Getters
 * read the live player through small predicate and function objects. A wake lock is held during
 * playback and given up on pause, stop, release or a failed start.
 */
package com.telvovia.stbemu.player2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Surface;

import com.telvovia.stbemu.player.ui.media.TrackInfo;
import com.telvovia.stbemu.player2.video.VideoInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class NativeMediaPlayer extends BasePlayer {
	/**
	 * Each listener is built once per instance and bound to this player, then registered on every
	 * new MediaPlayer in scheduleStateRefresh.
	 */
	private MediaPlayer.OnCompletionListener completionListener = NativeCompletionListener.create(this);
	private MediaPlayer.OnPreparedListener preparedListener = NativePreparedListener.create(this);
	private MediaPlayer.OnErrorListener errorListener = NativeErrorListener.create(this);
	private MediaPlayer.OnVideoSizeChangedListener videoSizeListener = NativeVideoSizeChangedListener.create(this);
	private MediaPlayer.OnBufferingUpdateListener bufferingListener = NativeNoOpBufferingListener.getInstance();
	private MediaPlayer.OnSeekCompleteListener seekCompleteListener = NativeSeekCompleteListener.create(this);
	private MediaPlayer.OnInfoListener infoListener = NativeInfoListener.create(this);
	/**
	 * Becomes null after release until scheduleStateRefresh creates a new one, so the methods here
	 * test it before use.
	 */
	MediaPlayer mediaPlayer = null;

	public NativeMediaPlayer() {
	    // The MediaPlayer is built only after initialize has run, because scheduleStateRefresh
	    // reads wakeLock on its first line.
	    initialize();
        scheduleStateRefresh();
	}

	static void handleSeekComplete(final NativeMediaPlayer player) {
		Timber.d("Seek complete");
		// Every finished seek reports state 9, whether it came from seekTo or from the
		// start-position seek in handlePrepared.
		player.setState(9);
	}

	/**
	 * Every code is logged and reported as handled. Only MEDIA_ERROR_SERVER_DIED (6), buffering
	 * start (11) and metadata update (2) change the state, so buffering end leaves state 11 in
	 * place until another event replaces it.
	 */
	static boolean handleInfo(final NativeMediaPlayer player, final int what, final int extra) {
		String info;
		switch (what) {
			case MediaPlayer.MEDIA_INFO_UNKNOWN:
				info = "MEDIA_INFO_UNKNOWN";
				break;
			case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
				info = "MEDIA_ERROR_SERVER_DIED";
				player.setState(6);
				break;
			case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
				info = "MEDIA_INFO_VIDEO_TRACK_LAGGING";
				break;
			case MediaPlayer.MEDIA_INFO_BUFFERING_START:
				info = "MEDIA_INFO_BUFFERING_START";
				player.setState(11);
				break;
			case MediaPlayer.MEDIA_INFO_BUFFERING_END:
				info = "MEDIA_INFO_BUFFERING_END";
				break;
			case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
				info = "MEDIA_INFO_BAD_INTERLEAVING";
				break;
			case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
				info = "MEDIA_INFO_NOT_SEEKABLE";
				break;
			case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
				player.setState(2);
				info = "MEDIA_INFO_METADATA_UPDATE";
				break;
			default:
				info = "default: " + what;
				break;
		}
		Timber.d("Got media info: " + info + ", extra: " + extra);
		return true;
	}

	static void handleVideoSizeChanged(final NativeMediaPlayer player, final MediaPlayer mp,
									   final int width, final int height) {
		Timber.d("VideoSize: duration: " + mp.getDuration() + ": " + width + ": " + height);
		// The cached duration is refreshed from the player on every size change, not only after
		// preparation.
		player.duration = mp.getDuration();
		final VideoInfo videoInfo = player.videoInfo;
		videoInfo.setMediaType(player.source.getSourceType());
		videoInfo.setWidth(width);
		videoInfo.setHeight(height);
		// The display size is set equal to the frame size, so no aspect correction is applied; for
		// example, a 720x576 frame is also reported as 720x576 for display.
		videoInfo.setDisplayWidth(width);
		videoInfo.setDisplayHeight(height);
		// Listeners are notified only after all fields are set, so they never see a half-updated
		// VideoInfo.
		player.notifyVideoInfoChanged();
	}

	static void handlePrepared(final NativeMediaPlayer player) {
		Timber.d("MediaPlayer prepared...");
		// Preparation can finish after release has cleared mediaPlayer; in that case nothing
		// starts and the state is left alone.
		if (player.mediaPlayer != null) {
			// With an empty URL, neither the monitor nor playback starts, but state 8 is still set
			// and the start-position seek still runs.
			if (!player.getUrl().isEmpty()) {
				player.playbackMonitor.start();
				player.mediaPlayer.start();
			}
			player.setState(8);
			// Seek to the stored start position once the player is ready
			player.source.getPosition()
					.a(PositionPredicate.getInstance())
					.a(new NativeSeekConsumer(player));
		}
	}

	/**
	 * Returns false for null, zero and negative values; for example, 0L gives false and 1500L
	 * gives true.
	 */
	static boolean isPositive(final Long value) {
		return value != null && value > 0L;
	}

	static void handleCompletion(final NativeMediaPlayer player, final MediaPlayer mp) {
		Timber.d("Media complete");
		// reset puts the player back in its idle state, so it cannot play again until it gets a
		// new data source; startPlayback builds a fresh player in any case.
		mp.reset();
		player.setState(1);
	}
	
	/**
	 * Discards any current player and builds a new one with all seven listeners, since a fresh
	 * MediaPlayer has none. It also releases the wake lock, so a caller that goes on playing must
	 * take the lock again.
	 */
	private void scheduleStateRefresh() {
        if (wakeLock.isHeld())
            wakeLock.release();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
        // The stream type must be set before prepare, so it is applied here on every new player.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
        mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
	public final void resume() {
        // Without a URL there is nothing to resume, so state 5 is set instead.
        if (getUrl().isEmpty()) {
            setState(5);
            return;
        }
        if (mediaPlayer != null) {
            try {
                // start throws IllegalStateException when the player is not prepared, for example
                // after stop has reset it; in that case the wake lock is not taken.
                mediaPlayer.start();
                if (!wakeLock.isHeld()) wakeLock.acquire();
            } catch (final IllegalStateException e) {
                Timber.e(String.valueOf(e));
            }
        }
	}

	@Override
	public final void startPlayback() {
		final com.b.a.d_2<String> stream = source.getUrl();

		// When the URL check fails, state 5 is set and the current player is left untouched.
		if (!stream.a(StringPredicate.getInstance()).c()) {
			setState(5);
		} else {
			Timber.d("start()");
			
			if (!wakeLock.isHeld()) wakeLock.acquire();
			
			try {
				Timber.d("Cleaning media player info...");
				scheduleStateRefresh();
				// The lock is taken again because scheduleStateRefresh released the one acquired
				// just above.
				if (!wakeLock.isHeld()) wakeLock.acquire();
				
				if (mediaPlayer != null) {
					// When urlRewritten is set, the data comes from fileStream's descriptor and
					// the URL is only logged.
					if (urlRewritten) {
						mediaPlayer.setDataSource(fileStream.getFD());
					} else {
						mediaPlayer.setDataSource(stream.b());
					}
					Timber.d("Set URL to MP: " + stream.b());
					activity.runOnUiThread(PlaybackRunnable.create(this));
					// State 13 is set before prepareAsync, so the state 8 set later in
					// handlePrepared comes after it.
					setState(13);
					mediaPlayer.prepareAsync();
				}
			} catch (IllegalStateException | IOException e) {
				// On failure the state stays as it was and the wake lock is released; the new,
				// unprepared player is kept.
				Timber.w(e);
				
				if (wakeLock.isHeld()) wakeLock.release();; 
			}
		}
	}

	/**
	 * Throws NullPointerException for null; for example, "" gives false.
	 */
	static boolean isNonEmpty(final String s) {
		return !s.isEmpty();
	}

	static void refreshSurface(final NativeMediaPlayer player) {
		// Reattaches the holder's current surface, for example after the holder has changed it.
		player.attachSurface(player.surfaceHolder.getSurface(), player.activity);
	}

	@Override
	public final void pause() {
		// State 4 is set even when nothing is playing. The pause itself sits behind
		// PlayingPredicate's isPlaying test, since pause is invalid in some player states.
		setState(4);
		
		com.b.a.d_2.b(mediaPlayer)
                .a(PlayingPredicate.get())
                .a(player -> {
                    ((android.media.MediaPlayer) player).pause();
                    setState(4);
                });

		// The wake lock is released whether or not a pause actually happened.
		if (wakeLock.isHeld()) wakeLock.release();
	}

	@Override
	public final boolean isPlaying() {
        // PlayingFunction yields a boxed Boolean from isPlaying, which is cast back here.
        return (Boolean) com.b.a.d_2.b(mediaPlayer).a(PlayingFunction.get()).c(false);
	}

	@Override
	public final long getPosition() {
		Timber.d("getCurrentPosition()");
		// PositionFunction turns a position past the duration into 0.
		final long result = (Long) com.b.a.d_2.b(mediaPlayer).a(PositionFunction.get()).c(0L);
		Timber.d("    -> " + result);
		return result;
	}

	@Override
	public final long getDuration() {
		Timber.d("getDuration()");

		// The duration is read only while playing, through PlayingCheckPredicate;
		// DurationFunction's int milliseconds are widened to long.
		final long result = (Integer) com.b.a.d_2
				.b(mediaPlayer)
				.a(PlayingCheckPredicate.get())
				.a(DurationFunction.get())
				.c(0);

		Timber.d("    -> " + result);

		return result;
	}

	@Override
	public final void seekTo(final long pos) {
		// The position is narrowed to int milliseconds, so very large values wrap; for example,
		// 3000000000L becomes -1294967296.
		com.b.a.d_2.b(mediaPlayer).a(player -> { player.seekTo((int) pos); });
	}

	@Override
	public final int getMaxVolume() {
		return 100;
	}

	@Override
	public final void attachSurface(final Surface surface, final Activity activity) {
		// Exceptions from setSurface are logged and not passed on to the caller.
		com.b.a.d_2.b(mediaPlayer).a(player -> {
            try {
                player.setSurface(surface);
            } catch (final Exception e) {
                Timber.w(e);
            }
        });
	}

	@Override
	public final void releaseSurface() {
		/* NO OP */
	}

	@Override
	public final void onSurfaceCreated() {
		/* NO OP */
	}

	@Override
	public final void release() {
		// Once mediaPlayer is null, later calls skip the player until startPlayback builds a new
		// one.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		
		if (wakeLock.isHeld()) wakeLock.release();;
	}

	@Override
	public final void setSpeed(final int speed) {
		Timber.i("setSpeed(" + speed + ")");
	}

	@Override
	public final int getSpeed() {
		Timber.i("getSpeed(): 1");
		return 1;
	}

	@Override
	public final int getVolume() {
		Timber.i("getVolume()");
		return 0;
	}

	@Override
	public final void setVolume(final int volume) {
		Timber.i("setVolume(" + volume + ")");
	}

    @Override
    public final void stop() {
        // The base stop runs first. A playing player then gives up the multicast lock and is
        // stopped before reset, while any other player is only reset, which is valid in every
        // player state.
        super.stop();
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    DeviceHelper.releaseMulticastLock();
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                } else {
                    mediaPlayer.reset();
                }
            } catch (Exception e) {
                Timber.w(e);
            }
        }

        if (wakeLock.isHeld()) wakeLock.release();
    }
    
	@Override
	public final void setAudioTrack(final int track) {
		Timber.i("setAudioTrack(" + track + ")");
	}

	@Override
	public final void setSubtitleTrack(final int track) {
		Timber.i("setSpuTrack(" + track + ")");
	}

	@Override
	public final long getAudioDuration() {
		// The duration is read only while playing; the Integer from DurationExtractor is widened
		// to long.
		return (Integer) com.b.a.d_2
				.b(mediaPlayer)
                .a(PlayingFilter.get())
                .a(DurationExtractor.get())
				.c(0);
	}

	@Override
    public final long getAudioPosition() {
		// The position is read only while playing; the Integer result is widened to long.
		return (Integer) com.b.a.d_2
                .b(mediaPlayer)
				.a(IsPlayingPredicate.getInstance())
				.a(CurrentPositionGetter.getInstance())
				.c(0);
	}

	@Override
	public final void setSubtitlesEncoding(final String encoding) {
		Timber.i("setSubtitlesEncoding(" + encoding + ")");
	}

	@Override
	public final TrackInfo newTrackPlaceholder() {
		return new MediaTrack();
	}

	@Override
	public final TrackInfo getSubtitleTrack() {
		Timber.d("getSubtitlePID()");
		// Each call returns a new FallbackPlayer as the subtitle track.
		final FallbackPlayer fallback = new FallbackPlayer();
		return fallback;
	}

	@Override
	public final List<TrackInfo> getSubtitleTracks() {
		Timber.d("getSubtitlePIDs()");
		return new ArrayList<>();
	}

	@Override
	public final List<TrackInfo> getAudioTracks() {
		Timber.d("getAudioPIDs()");
		List<TrackInfo> tracks;
		// getTrackInfo exists from API 16, so older systems get an empty list.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            tracks = (List<TrackInfo>) com.b.a.d_2.b(mediaPlayer)
                    .a(NonNullMediaPlayerPredicate.getInstance())
                    .a(AudioTrackCollector.getInstance())
                    .c(new ArrayList<>());
		} else {
			tracks = new ArrayList<>();
			Timber.w("Method getAudioPIDs() is only available since Android 16 and upper"); 
		}
		return tracks;
	}

	static boolean hasPlayer(final MediaPlayer player) {
		return player != null;
	}

	static List<TrackInfo> collectAudioTracks(final MediaPlayer player) {
		final List<TrackInfo> tracks = new ArrayList<>();
		try {
			// Track ids are indexes into the full track list, not only the audio tracks
			final AtomicInteger index = new AtomicInteger(0);
			com.b.a.e_2.a(player.getTrackInfo()).b(info -> {
				if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
					tracks.add(new MediaTrack(index.get(), describeTrack(info), new String[] {info.getLanguage()}));
				}
				// Every track is counted, audio or not; for example, [video, audio, audio] yields
				// audio ids 1 and 2.
				index.incrementAndGet();
			});
		} catch (RuntimeException e) {
			Timber.w(e);
		} catch (Exception e) {
			Timber.w(e);
		}
		return tracks;
	}
	
	@SuppressWarnings("deprecation")
	private static String describeTrack(final MediaPlayer.TrackInfo track) {
	    // A null track gives "Unknown". API 19 and up give "language, format", for example "eng,
	    // null" when getFormat returns null, since String.format prints null as "null". API 16 to
	    // 18 give the language only.
	    String name = "Unknown";
	    if (track == null) return name;
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	    	name = String.format("%s, %s", track.getLanguage(), track.getFormat());
	    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	    	name = String.format("%s", track.getLanguage());
	    } else {
	    	name = "Track";
	    }
	    return name;
	}

	@Override
	public final TrackInfo getAudioTrack() {
		Timber.d("getAudioPID()");
		TrackInfo track;
		// getSelectedTrack needs API 21, so API 16 to 20 fall back to the first audio track and
		// older systems get an empty MediaTrack.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			track = getSelectedAudioTrack();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			track = getAudioTrackLegacy();
		} else {
			track = new MediaTrack();
			Timber.w("Method getAudioPID() is only available since Android 16 and upper");
		}
		
		return track;
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private TrackInfo getAudioTrackLegacy() {
		TrackInfo selectedTrack = new MediaTrack();
		
		if (mediaPlayer != null) {
			try {
				int trackId = 0;
				MediaPlayer.TrackInfo[] info = mediaPlayer.getTrackInfo();
				
				// Stops at the first audio track; trackId counts every track before it, so [video,
				// audio] gives id 1. With no audio track, the empty MediaTrack is kept.
				for (int loop = 0, max = info.length; loop < max; loop++) {
					MediaPlayer.TrackInfo track = info[loop];
					if (track.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
						selectedTrack = new MediaTrack(trackId, track.toString(), new String[] {track.getLanguage()});
						break;
					}
					trackId++;
				}
			} catch (Exception e) {
				Timber.w(e);
			}
		}
		
		return selectedTrack;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private TrackInfo getSelectedAudioTrack() {
		TrackInfo selectedTrack = new MediaTrack();
		
		if (mediaPlayer != null) {
			try {
				MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
				// getSelectedTrack returns -1 when no audio track is selected, and the range check
				// below turns that into the empty MediaTrack.
				int trackId = mediaPlayer.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
				
				if (trackId >= 0 && trackId < trackInfo.length) {
					MediaPlayer.TrackInfo track = trackInfo[trackId];
					if (track == null) {
						Timber.w("Track is NULL");
					} else {
						selectedTrack = new MediaTrack(trackId, describeTrack(track), new String[] {track.getLanguage()});
					}
 				} 
			} catch (Exception e) {
				Timber.w(e);
			}
		}
		
		return selectedTrack;
	}
}

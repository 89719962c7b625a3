/*
 * Plays a stream by handing its URL to another installed app through an ACTION_VIEW intent,
 * instead of decoding it in this process. startPlayback launches that app and sets state 8. resume
 * and pause only set the state to 2 and 4, stop runs the base stop and then sets 5, and isPlaying
 * reads the state back. Position, duration, volume and speed queries report zero, track queries
 * return new objects or empty lists, and the setters only log.
 */
package com.telvovia.stbemu.player2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import com.telvovia.stbemu.player.ui.media.TrackInfo;

import timber.log.Timber;

public class ExternalPlayer extends BasePlayer {
    @Override
    public final void resume() {
        setState(2);
    }

    @Override
    public final void startPlayback() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A URL that is empty after trimming whitespace is only logged; no intent is sent and the
        // state stays as it was.
        if (getUrl().trim().isEmpty()) {
            Timber.e("URL is NULL");
        } else {
            // State 8 is set before launching, so when no app accepts the intent the catch below
            // still moves it on to 5 through stop.
            setState(8);
            Timber.d("starting...");
            intent.setDataAndType(Uri.parse(getUrl()), "video/*");
            // Extras for the receiving player: start at position 0, use an empty title and return
            // a result when it closes.
            intent.putExtra("position", 0);
            intent.putExtra("title", "");
            intent.putExtra("return_result", true);
            intent.putExtra("secure_uri", true);

            try {
                // Request code 1002 identifies this launch when its result comes back to the
                // activity's onActivityResult.
                activity.startActivityForResult(intent, 1002);
            } catch (ActivityNotFoundException e) {
                // No application can handle the video intent
                stop();
            }
        }
    }

    @Override
    public final void stop() {
        // The base stop runs before state 5 is set.
        super.stop();
        setState(5);
    }

    @Override
    public final void pause() {
        setState(4);
    }

    @Override
    public final void seekTo(long offset) {
        Timber.d("seekTo()");
    }

    @Override
    public final long getDuration() {
        return 0L;
    }

    @Override
    public final long getPosition() {
        return 0L;
    }

    @Override
    public final boolean isPlaying() {
        // Only state 2, which resume sets, counts as playing.
        return state == 2;
    }

    @Override
    public final int getBufferPercent() {
        return 0;
    }

    @Override
    public final void attachSurface(Surface surface, Activity activity2) {
    }

    @Override
    public final void releaseSurface() {
    }

    @Override
    public final void onSurfaceCreated() {
    }

    @Override
    public final void update() {
        super.update();
    }

    @Override
    public final void release() {
        Timber.d("release()");
    }

    @Override
    public final void setSpeed(int speed) {
        Timber.d("setSpeed(" + speed + ")");
    }

    @Override
    public final int getSpeed() {
        return 0;
    }

    @Override
    public final int getVolume() {
        return 0;
    }

    @Override
    public final void setVolume(int volume) {
        Timber.d("setVolume(" + volume + ")");
    }

    @Override
    public final void setAudioTrack(int npt) {
        Timber.d("setAudioTrack()");
    }

    @Override
    public final void setSubtitleTrack(int spu) {
        Timber.d("setSpuTrack(" + spu + ")");
    }

    @Override
    public final long getAudioDuration() {
        return 0L;
    }

    @Override
    public final long getAudioPosition() {
        return 0L;
    }

    @Override
    public final void setSubtitlesEncoding(String encoding) {
        Timber.d("setSubtitlesEncoding(" + encoding + ")");
    }

    @Override
    public final TrackInfo getVideoTrack() {
        return new MediaTrack();
    }

    @Override
    public final List<TrackInfo> getAudioTracks() {
        // Each call returns a new empty list, so anything a caller adds is not kept.
        return new ArrayList<>();
    }

    @Override
    public final TrackInfo getAudioTrack() {
        return new BasePlayerImpl();
    }

    @Override
    public final List<TrackInfo> getSubtitleTracks() {
        return new ArrayList<>();
    }

    @Override
    public final TrackInfo getSubtitleTrack() {
        return new FallbackPlayer();
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }
}

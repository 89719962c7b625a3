package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's {@code IMediaPlayer} (ijkplayer is not served): the listener types
 * and the calls the app makes on a player. Codes follow android.media.MediaPlayer's.
 */
public interface IMediaPlayer {

    long getDuration();

    long getCurrentPosition();

    boolean isPlaying();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(long msec);

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }
}

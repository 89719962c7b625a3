package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's {@code IjkMediaMeta} (ijkplayer is not served): the stream duration in
 * microseconds.
 */
public class IjkMediaMeta {

    public long mDurationUS;
}

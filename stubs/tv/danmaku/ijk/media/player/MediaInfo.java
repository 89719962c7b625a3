package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's {@code MediaInfo} (ijkplayer is not served): the metadata of the open
 * stream.
 */
public class MediaInfo {

    public IjkMediaMeta mMeta = new IjkMediaMeta();
}

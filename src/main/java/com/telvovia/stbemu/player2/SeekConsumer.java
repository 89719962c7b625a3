/*
 * Seeks the host's ijk player to a boxed Long position, which is unboxed and narrowed to int
 * before seekTo.
 */
package com.telvovia.stbemu.player2;

final class SeekConsumer implements com.b.a.a.b_2 {
    private final IjkPlayerCore playerHost;

    SeekConsumer(final IjkPlayerCore playerHost) {
        this.playerHost = playerHost;
    }

    @Override
    public final void a(final Object o) {
        this.playerHost.mediaPlayer.seekTo((int) (long) (Long) o);
    }
}

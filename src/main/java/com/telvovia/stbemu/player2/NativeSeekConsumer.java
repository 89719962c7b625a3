/*
 * Seeks the given NativeMediaPlayer's mediaPlayer to a position passed as a Long.
 */
package com.telvovia.stbemu.player2;

final class NativeSeekConsumer implements com.b.a.a.b_2<Long> {
    private final NativeMediaPlayer player;

    @Override
    public final void a(Long position) {
        long value = position;
        com.b.a.d_2.b(player.mediaPlayer).a(mp -> {
            // Narrowed to int for seekTo; values above Integer.MAX_VALUE wrap.
            mp.seekTo((int) value);
        });
    }

    NativeSeekConsumer(NativeMediaPlayer player) {
        this.player = player;
    }
}

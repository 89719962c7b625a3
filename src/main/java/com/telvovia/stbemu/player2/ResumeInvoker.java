/*
 * Resumes a PlaybackControl through one shared, stateless action object that receives the player
 * typed as Object.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.ui.PlaybackControl;

final class ResumeInvoker implements b_2 {
    private static final ResumeInvoker INSTANCE = new ResumeInvoker();

    private ResumeInvoker() {
    }

    /**
     * Always returns the same eagerly built instance.
     */
    public static b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Calls resume on the argument; a non-PlaybackControl argument throws ClassCastException.
     */
    @Override
    public final void a(Object player) {
        ((PlaybackControl) player).resume();
    }
}

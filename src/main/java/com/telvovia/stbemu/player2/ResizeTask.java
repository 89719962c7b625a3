/*
 * Captures a BasePlayer and layout parameters so that BasePlayer.applyLayoutParams can run with
 * them later, when run() is called; create is the only way to build one.
 */
package com.telvovia.stbemu.player2;

import android.widget.FrameLayout;

final class ResizeTask
implements Runnable {
    private final BasePlayer target;
    private final FrameLayout.LayoutParams params;

    private ResizeTask(BasePlayer basePlayer, FrameLayout.LayoutParams layoutParams) {
        this.target = basePlayer;
        this.params = layoutParams;
    }

    public static Runnable create(BasePlayer basePlayer, FrameLayout.LayoutParams layoutParams) {
        return new ResizeTask(basePlayer, layoutParams);
    }

    @Override
    public final void run() {
        BasePlayer.applyLayoutParams(this.target, this.params);
    }
}

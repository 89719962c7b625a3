/*
 * Holds a BasePlayer and a BrowserView captured by create and, when run, passes both to
 * BasePlayer.clearBrowser; each call to create builds a new instance because each keeps its own
 * pair.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.ui.BrowserView;

final class ChannelRunnable implements Runnable {
    private final BasePlayer manager;
    private final BrowserView item;

    @Override
    public final void run() {
        BasePlayer.clearBrowser(manager, item);
    }

    private ChannelRunnable(BasePlayer manager, BrowserView item) {
        this.manager = manager;
        this.item = item;
    }

    public static Runnable create(BasePlayer manager, BrowserView item) { return new ChannelRunnable(manager, item); }
}

/*
 * Runnable that holds one BrowserView and calls its invalidate() when run, so that call can be
 * queued like any other task.
 */
package com.telvovia.stbemu.jsbridge;

import com.telvovia.stbemu.player.ui.BrowserView;

final class ViewInvalidateRunnable implements Runnable {

    public static Runnable create(BrowserView view) {
        return new ViewInvalidateRunnable(view);
    }

    private final BrowserView view;

    private ViewInvalidateRunnable(BrowserView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.invalidate();
    }
}

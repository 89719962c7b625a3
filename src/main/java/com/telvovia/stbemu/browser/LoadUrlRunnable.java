/*
 * Defers loading a URL string: run() passes the captured owner and url unchanged to
 * BrowserHost.loadUrlNow.
 */
package com.telvovia.stbemu.browser;

final class LoadUrlRunnable implements Runnable {

    private final BrowserHost owner;
    private final String url;

    private LoadUrlRunnable(BrowserHost owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    public static Runnable create(BrowserHost owner, String url) {
        return new LoadUrlRunnable(owner, url);
    }

    @Override
    public final void run() {
        BrowserHost.loadUrlNow(owner,  url);
    }
}

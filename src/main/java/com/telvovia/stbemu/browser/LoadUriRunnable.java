/*
 * Captures a BrowserHost and a java.net.URI, so that BrowserHost.loadUriNow is called with them
 * later by whatever thread runs the Runnable.
 */
package com.telvovia.stbemu.browser;

import java.net.URI;

final class LoadUriRunnable implements Runnable {
    private final BrowserHost owner;
    private final URI uri;

    private LoadUriRunnable(BrowserHost owner, URI uri) {
        this.owner = owner;
        this.uri = uri;
    }

    public static Runnable create(BrowserHost owner, URI uri) {
        return new LoadUriRunnable(owner, uri);
    }

    @Override
    public final void run() {
        BrowserHost.loadUriNow(owner, uri);
    }
}

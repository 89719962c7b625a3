package com.telvovia.stbemu.player.ui;

import com.b.a.d_2;

import java.util.List;

/**
 * What the player and the page events need from the registry of browser views
 * (browser.WebViewManager implements it, through ExtendedBrowserView): the views, and the portal
 * view the video is laid out against.
 */
public interface WebViewManager {

    /**
     * Every registered view, the top one last.
     */
    List<BrowserView> getWebViews();

    /**
     * The portal view (the main one), or empty when none was created yet.
     */
    d_2<BrowserView> getBrowserView();
}

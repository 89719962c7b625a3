/*
 * Base for the URL inspectors: the constructor injects the Playlist view and SettingsManager
 * through ComponentHolder, and subclasses share the static URL_FILTERS list and implement the two
 * check hooks.
 */
package com.telvovia.stbemu.browser.portal;

import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.player.api.Playlist;
import com.telvovia.stbemu.security.SettingsManager;

import d.ac;

import java.util.ArrayList;
import java.util.List;

public abstract class UrlChecker {

    /** URL fragments of the stalker requests that get inspected; filled by subclasses */
    static List<String> URL_FILTERS = new ArrayList<>();

    protected Playlist view;

    protected SettingsManager settings;

    UrlChecker() {
        ComponentHolder.component.inject(this);
    }

    public abstract void checkData2(ac request, String url);

    public abstract void checkUrl2(String url);
}

package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.player.ui.Catalog;

/**
 * Plain mutable holder with public fields and no validation, so any value, including null strings
 * and negative numbers, is kept as assigned.
 */
public final class AppSettings2 implements Catalog.Entry {
    public int retryCount;
    public String host;
    public int timeout;
    public String token;
    public int priority;
    public String cachePath;
    public boolean verbose;
    public int port;

    public String label;

    public boolean enabled;
}

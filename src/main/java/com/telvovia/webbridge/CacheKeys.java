/*
 * Gson-serialisable groups of constant key names under "pages" and "events". Each field holds the
 * same text as its serialized name, except "loader", which reuses the portalOpen key, so both
 * "portalOpen" and "loader" serialize as "portalOpen".
 */
package com.telvovia.webbridge;

public final class CacheKeys {
    @com.google.gson.annotations.SerializedName("pages")
    public final PageKeys pages = new PageKeys();

    public static final class PageKeys {
        @com.google.gson.annotations.SerializedName("systemSettings")
        private final String systemSettingsKey = "systemSettings";
    }

    @com.google.gson.annotations.SerializedName("events")
    public final EventKeys events = new EventKeys();


    public static final class EventKeys {
        @com.google.gson.annotations.SerializedName("portalOpen")
        private final String portalOpenKey = "portalOpen";

        @com.google.gson.annotations.SerializedName("loader")
        private final String loaderKey = portalOpenKey;
    }
}

package com.telvovia.webbridge;

public final class CacheKeys {
    /**
     * Gson serialises this field under the JSON name "pages".
     */
    @com.google.a.a.c_2(a = "pages")
    public final PageKeys pages = new PageKeys();

    public static final class PageKeys {
        @com.google.a.a.c_2(a = "systemSettings")
        private final String systemSettingsKey = "systemSettings";
    }

    /**
     * Serialised under "events"; both key holders are final and built once per instance.
     */
    @com.google.a.a.c_2(a = "events")
    public final EventKeys events = new EventKeys();


    public static final class EventKeys {
        @com.google.a.a.c_2(a = "portalOpen")
        private final String portalOpenKey = "portalOpen";

        @com.google.a.a.c_2(a = "loader")
        private final String loaderKey = portalOpenKey;
    }
}

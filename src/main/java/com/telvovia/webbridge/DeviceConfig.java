package com.telvovia.webbridge;

/**
 * Gson names: enabled is read and written as "enable".
 */
public final class DeviceConfig {
    @com.google.a.a.c_2(a = "enable")
    public final boolean enabled;

    @com.google.a.a.c_2(a = "deviceName")
    public final String deviceName;

    @com.google.a.a.c_2(a = "password")
    public final String password;

    public DeviceConfig(boolean enabled, String deviceName, String password) {
        this.enabled = enabled;
        this.deviceName = deviceName;
        this.password = password;
    }
}

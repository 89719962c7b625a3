/*
 * Immutable holder for a device's enable flag, name and password. Gson maps them to "enable",
 * "deviceName" and "password", and the values are fixed by the constructor.
 */
package com.telvovia.webbridge;

public final class DeviceConfig {
    @com.google.gson.annotations.SerializedName("enable")
    public final boolean enabled;

    @com.google.gson.annotations.SerializedName("deviceName")
    public final String deviceName;

    @com.google.gson.annotations.SerializedName("password")
    public final String password;

    public DeviceConfig(boolean enabled, String deviceName, String password) {
        this.enabled = enabled;
        this.deviceName = deviceName;
        this.password = password;
    }
}

/*
 * Static registry of device profile providers, built once when the class loads. getHelpers exposes
 * the shared list itself, and getHelper looks one up by exact runtime class. getDefaultHelper
 * returns the Mag250Model instance, which is also an entry of the list, so a lookup by its class
 * yields that same object.
 */
package com.telvovia.stbemu.tvhelper;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.s.a.b.aurahd.AuraHd9Model;
import com.telvovia.stbemu.s.a.b.mag200.Mag200Model;

import java.util.ArrayList;
import java.util.List;

public final class HelperRegistry {

    public static List<com.telvovia.stbemu.plugin.api.DeviceProfileProvider> getHelpers() {
        // Returns the backing ArrayList itself, so any change a caller makes affects every later
        // lookup.
        return helpers;
    }

    /**
     * Matching uses getClass().equals, so a subclass of type does not match. A class with no
     * instance in the list throws IllegalStateException.
     */
    public static com.telvovia.stbemu.plugin.api.DeviceProfileProvider getHelper(Class<? extends com.telvovia.stbemu.plugin.api.DeviceProfileProvider> type) {
        com.b.a.d_2 helper = com.b.a.e_2.a(helpers).a((com.b.a.a.e_2<com.telvovia.stbemu.plugin.api.DeviceProfileProvider>) (device -> device.getClass().equals(type))).c();
        if (helper.a == null) {
            throw new IllegalStateException("Helper for class " + type + " not found!");
        }
        return (com.telvovia.stbemu.plugin.api.DeviceProfileProvider) helper.a;
    }

    public static BaseProfileProvider getDefaultHelper() {
        return defaultHelper;
    }

    private static final BaseProfileProvider defaultHelper;

    private static final List<com.telvovia.stbemu.plugin.api.DeviceProfileProvider> helpers;

    static {
        helpers = new ArrayList<>();
        // Created before the list is filled so that the same instance can be added as the fourth
        // entry.
        defaultHelper = new com.telvovia.stbemu.s.a.b.mag250.Mag250Model();
        helpers.add(new Mag200Model());
        helpers.add(new com.telvovia.stbemu.s.a.b.mag245.Mag245Model());
        helpers.add(new com.telvovia.stbemu.s.a.b.mag245.Mag245DModel());
        helpers.add(defaultHelper);
        helpers.add(new com.telvovia.stbemu.profile.mag254.Mag254Device());
        helpers.add(new com.telvovia.stbemu.profile.mag255.Mag255Device());
        helpers.add(new com.telvovia.stbemu.profile.mag256.Mag256Device());
        helpers.add(new com.telvovia.stbemu.profile.mag260.Mag260Device());
        helpers.add(new com.telvovia.stbemu.profile.mag270.Mag270Device());
        helpers.add(new com.telvovia.stbemu.profile.mag275.Mag275Device());
        helpers.add(new com.telvovia.stbemu.s.a.b.aurahd.AuraHdModel());
        helpers.add(new com.telvovia.stbemu.s.a.b.aurahd.AuraHd1Model());
        helpers.add(new AuraHd9Model());
    }

}

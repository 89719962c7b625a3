/*
 * Keeps the app's AppComponent in one static field, which stays null until something assigns it.
 */
package com.telvovia.stbemu.app;

public final class ComponentHolder {
    public static com.telvovia.stbemu.injection.AppComponent component;
}

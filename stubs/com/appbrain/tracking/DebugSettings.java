package com.appbrain.tracking;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the SDK's debug switch, which is off.
 */
public final class DebugSettings {
    private static final DebugSettings INSTANCE = new DebugSettings();

    private DebugSettings() {
    }

    public static DebugSettings getInstance() {
        return INSTANCE;
    }

    public boolean isDebugEnabled() {
        return false;
    }
}

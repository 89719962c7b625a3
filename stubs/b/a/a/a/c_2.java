package b.a.a.a;

import android.content.Context;

/**
 * Stand-in for the shrunk name of Fabric's entry point ({@code io.fabric.sdk.android.Fabric}; the
 * Crashlytics/Fabric SDK is not served): {@code a(context, kits...)} is {@code Fabric.with}. The kits
 * (the stand-in {@code Crashlytics}) are accepted and nothing is started.
 */
public class c_2 {

    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    /** Fabric.with: starts no kit. */
    public static c_2 a(Context context, Object... kits) {
        return INSTANCE;
    }
}

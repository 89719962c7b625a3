package android.support.d;

import android.content.Context;
import android.support.multidex.MultiDex;

/**
 * Adapter for the shrunk name of {@code android.support.multidex.MultiDex} (multidex 1.0.3, in the
 * support classes): {@code a(context)} = install.
 */
public final class a_2 {

    private a_2() {
    }

    /** MultiDex.install */
    public static void a(Context context) {
        MultiDex.install(context);
    }
}

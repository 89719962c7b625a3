package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Adapter for the shrunk name of {@code butterknife.internal.Utils} (ButterKnife 8.8.1):
 * {@code a(source, id, who, type)} = findRequiredViewAsType.
 */
public final class a_2 {

    private a_2() {
    }

    /** Utils.findRequiredViewAsType */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}

package org.apache.commons.e;

import org.apache.commons.lang3.StringUtils;

/**
 * Adapter for the shrunk name of commons-lang3's {@code StringUtils} (commons-lang3 3.9):
 * {@code a(text)} = isEmpty, {@code a(items, separator)} = join.
 */
public final class e_2 {

    private e_2() {
    }

    /** StringUtils.isEmpty */
    public static boolean a(CharSequence text) {
        return StringUtils.isEmpty(text);
    }

    /** StringUtils.join(Object[], String) */
    public static String a(Object[] array, String separator) {
        return StringUtils.join(array, separator);
    }

    /** StringUtils.join(Iterable, String) */
    public static String a(Iterable<?> iterable, String separator) {
        return StringUtils.join(iterable, separator);
    }
}

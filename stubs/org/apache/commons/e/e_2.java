package org.apache.commons.e;

import org.apache.commons.lang3.StringUtils;

/**
 * Adapter for the shrunk name of commons-lang3's {@code StringUtils} (commons-lang3 3.9):
 * {@code a(items, separator)} = join. Only the signature check still calls it by this name.
 */
public final class e_2 {

    private e_2() {
    }

    /** StringUtils.join(Iterable, String) */
    public static String a(Iterable<?> iterable, String separator) {
        return StringUtils.join(iterable, separator);
    }
}

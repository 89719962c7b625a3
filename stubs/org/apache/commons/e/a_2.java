package org.apache.commons.e;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Adapter for the shrunk name of commons-lang3's {@code ArrayUtils} (commons-lang3 3.9):
 * {@code a(array, value)} = contains.
 */
public final class a_2 {

    private a_2() {
    }

    /** ArrayUtils.contains */
    public static boolean a(Object[] array, Object value) {
        return ArrayUtils.contains(array, value);
    }
}

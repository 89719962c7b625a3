package org.apache.commons.e.a;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Adapter for the shrunk name of commons-lang3's {@code builder.ToStringBuilder} (commons-lang3
 * 3.9): {@code a(object)} = reflectionToString.
 */
public final class b_2 {

    private b_2() {
    }

    /** ToStringBuilder.reflectionToString */
    public static String a(Object object) {
        return ToStringBuilder.reflectionToString(object);
    }
}

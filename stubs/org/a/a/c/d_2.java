package org.a.a.c;

import org.greenrobot.greendao.internal.SqlUtils;

/**
 * Adapter for the shrunk name of greenDAO's {@code internal.SqlUtils} (org.greenrobot:greendao
 * 3.2.2), which does the work: {@code a(builder, count)} = appendPlaceholders.
 */
public final class d_2 {

    private d_2() {
    }

    /** SqlUtils.appendPlaceholders */
    public static StringBuilder a(StringBuilder builder, int count) {
        return SqlUtils.appendPlaceholders(builder, count);
    }
}

/*
 * Turns a File into its absolute path string. App.onCreate applies this shared instance to the
 * external cache directory after the writability check.
 */
package com.telvovia.stbemu;

import java.io.File;

final class ExternalDirPathMapper implements com.b.a.a.c_2 {
    private static final ExternalDirPathMapper INSTANCE = new ExternalDirPathMapper();

    private ExternalDirPathMapper() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object target) {
        final File dir = (File) target;
        return dir.getAbsolutePath();
    }
}

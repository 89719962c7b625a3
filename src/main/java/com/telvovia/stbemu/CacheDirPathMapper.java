/*
 * Turns a File into its absolute path string. App.onCreate uses this shared instance on the
 * internal cache directory returned by getCacheDir().
 */
package com.telvovia.stbemu;

import java.io.File;

final class CacheDirPathMapper implements com.b.a.a.c_2 {
    private static final CacheDirPathMapper INSTANCE = new CacheDirPathMapper();

    private CacheDirPathMapper() {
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

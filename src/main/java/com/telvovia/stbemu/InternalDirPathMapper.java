/*
 * Turns a File into its absolute path string. App.onCreate applies this shared instance to
 * Environment.getDownloadCacheDirectory() in its last fallback.
 */
package com.telvovia.stbemu;

import java.io.File;

final class InternalDirPathMapper implements com.b.a.a.c_2 {
    private static final InternalDirPathMapper INSTANCE = new InternalDirPathMapper();

    private InternalDirPathMapper() {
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

/*
 * Reports whether a File is writable through canWrite(). App.onCreate uses this shared instance on
 * the download cache directory in its last fallback.
 */
package com.telvovia.stbemu;

import java.io.File;

final class InternalDirWritableFilter implements com.b.a.a.e_2 {
    private static final InternalDirWritableFilter INSTANCE = new InternalDirWritableFilter();

    private InternalDirWritableFilter() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(Object target) {
        File dir = (File) target;
        return dir.canWrite();
    }
}

/*
 * Reports whether a File is writable through canWrite(). App.onCreate passes this shared instance
 * into the chain for the external cache directory.
 */
package com.telvovia.stbemu;

import java.io.File;

final class ExternalDirWritableFilter implements com.b.a.a.e_2 {
    private static final ExternalDirWritableFilter INSTANCE = new ExternalDirWritableFilter();

    private ExternalDirWritableFilter() {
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

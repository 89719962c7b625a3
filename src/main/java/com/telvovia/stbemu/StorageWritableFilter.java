/*
 * Reports whether a File is writable through canWrite(). App.onCreate applies this shared instance
 * to the internal cache directory from getCacheDir().
 */
package com.telvovia.stbemu;

import java.io.File;

final class StorageWritableFilter implements com.b.a.a.e_2 {
    private static final StorageWritableFilter INSTANCE = new StorageWritableFilter();

    private StorageWritableFilter() {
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

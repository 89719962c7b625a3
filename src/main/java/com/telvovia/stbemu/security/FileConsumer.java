package com.telvovia.stbemu.security;

import java.io.File;

final class FileConsumer implements b.b.d.e_2 {

    private final static FileConsumer INSTANCE = new FileConsumer();

    private FileConsumer() {}

    static b.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object file) throws Exception {
        // The input must be a File; other types throw a ClassCastException.
        SettingsManager.handleFile((File) file);
    }
}

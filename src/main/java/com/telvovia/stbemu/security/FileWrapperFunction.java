package com.telvovia.stbemu.security;

import com.telvovia.stbemu.config.model.ConfigHolder;

import java.io.File;

final class FileWrapperFunction implements b.b.d.f_2 {

    private final static FileWrapperFunction INSTANCE = new FileWrapperFunction();

    private FileWrapperFunction() {}

    static b.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object file) {
        // Each File is wrapped in a new ConfigHolder, one per call.
        return new ConfigHolder((File) file);
    }
}

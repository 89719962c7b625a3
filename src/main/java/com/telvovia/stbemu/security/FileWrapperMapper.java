/*
 * Stateless singleton RxJava mapping step: takes a ConfigHolder, builds a ConfigFileReader over
 * its file and a ConfigParser over the holder, and returns b.b.g_2.a applied to the reader,
 * chained with .a on the parser.
 */
package com.telvovia.stbemu.security;

import com.telvovia.stbemu.config.model.ConfigFileReader;
import com.telvovia.stbemu.config.model.ConfigHolder;
import com.telvovia.stbemu.config.model.ConfigParser;
import io.reactivex.functions.Function;

final class FileWrapperMapper implements Function {

    private static final FileWrapperMapper INSTANCE = new FileWrapperMapper();

    @Override
    public final Object apply(Object confHolderObj) {
        ConfigHolder configHolder = (ConfigHolder) confHolderObj;
        return b.b.g_2.a(new ConfigFileReader(configHolder.file))
                .a(new ConfigParser(configHolder));
    }

    private FileWrapperMapper() {}

    static Function getInstance() {
        return INSTANCE;
    }
}

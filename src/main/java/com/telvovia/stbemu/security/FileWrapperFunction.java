/*
 * Stateless singleton RxJava mapping step that wraps each emitted File in a new ConfigHolder; any
 * other input type throws ClassCastException.
 */
package com.telvovia.stbemu.security;

import com.telvovia.stbemu.config.model.ConfigHolder;

import io.reactivex.functions.Function;
import java.io.File;

final class FileWrapperFunction implements Function {

    private final static FileWrapperFunction INSTANCE = new FileWrapperFunction();

    private FileWrapperFunction() {}

    static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object file) {
        return new ConfigHolder((File) file);
    }
}

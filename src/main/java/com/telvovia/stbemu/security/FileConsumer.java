/*
 * Shared RxJava consumer that casts each emitted object to File and hands it to
 * SettingsManager.handleFile; because accept declares Exception, failures propagate into the
 * stream.
 */
package com.telvovia.stbemu.security;

import io.reactivex.functions.Consumer;
import java.io.File;

final class FileConsumer implements Consumer {

    private final static FileConsumer INSTANCE = new FileConsumer();

    private FileConsumer() {}

    static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object file) throws Exception {
        SettingsManager.handleFile((File) file);
    }
}

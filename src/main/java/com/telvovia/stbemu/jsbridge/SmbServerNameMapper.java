package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless singleton that gives an SMB server entry's name through StbJsInterface; other input types
 * fail the cast.
 */
final class SmbServerNameMapper implements Function {

    public static Function getInstance() {
        return instance;
    }

    private final static SmbServerNameMapper instance = new SmbServerNameMapper();

    private SmbServerNameMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Removes one trailing '/' from e(); in GetSmbServers it runs after SmbNameFilter.
        return StbJsInterface.smbServerName((c.d.bc) obj);
    }
}

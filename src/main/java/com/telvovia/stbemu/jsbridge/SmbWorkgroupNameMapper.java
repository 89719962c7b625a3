package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless singleton that gives an SMB workgroup entry's name through StbJsInterface; the cast fails
 * for other types.
 */
final class SmbWorkgroupNameMapper implements Function {

    public static Function getInstance() {
        return instance;
    }

    private static final SmbWorkgroupNameMapper instance = new SmbWorkgroupNameMapper();

    private SmbWorkgroupNameMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // No SmbNameFilter runs before this in GetSmbGroups; any exception here ends that listing
        // in onErrorReturn.
        return StbJsInterface.smbEntryName((c.d.bc) obj);
    }
}

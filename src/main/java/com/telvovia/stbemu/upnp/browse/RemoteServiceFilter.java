/*
 * RxJava Predicate that lets through only the remote services
 * UpnpBrowser.isContentDirectoryService accepts, so later browse steps see just those services;
 * one stateless instance is shared.
 */
package com.telvovia.stbemu.upnp.browse;

import io.reactivex.functions.Predicate;
import org.fourthline.cling.model.meta.RemoteService;

final class RemoteServiceFilter implements Predicate {
    private static final RemoteServiceFilter INSTANCE = new RemoteServiceFilter();

    private RemoteServiceFilter() {}

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(final Object obj) throws Exception {
        return UpnpBrowser.isContentDirectoryService((RemoteService)obj);
    }
}

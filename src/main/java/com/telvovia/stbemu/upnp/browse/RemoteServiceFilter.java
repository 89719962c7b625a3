package com.telvovia.stbemu.upnp.browse;

import org.fourthline.cling.model.meta.RemoteService;

/**
 * Stateless filter that leaves the keep-or-drop decision for each RemoteService to UpnpBrowser.
 */
final class RemoteServiceFilter implements b.b.d.h {
    private static final RemoteServiceFilter INSTANCE = new RemoteServiceFilter();

    private RemoteServiceFilter() {}

    public static b.b.d.h getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(final Object obj) throws Exception {
        return UpnpBrowser.access$2600((RemoteService)obj);
    }
}

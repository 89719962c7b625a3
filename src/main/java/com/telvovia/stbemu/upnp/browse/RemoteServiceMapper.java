/*
 * RxJava Function that browses each remote service with UpnpBrowser.browseContentDirectory,
 * passing along the owning browser and the names given at construction. It carries this per-browse
 * state, so it is not a shared singleton.
 */
package com.telvovia.stbemu.upnp.browse;

import io.reactivex.functions.Function;

import org.fourthline.cling.model.meta.RemoteService;

final class RemoteServiceMapper implements Function {
    private final UpnpBrowser owner;
    private final String[] names;
    private final int depth;

    RemoteServiceMapper(final UpnpBrowser owner, final String[] names) {
        this.owner = owner;
        this.names = names;
        // The depth is fixed at 3 for every mapper; the constructor offers no way to pass another
        // value.
        depth = 3;
    }

    @Override
    public final Object apply(final Object obj) throws Exception {
        return UpnpBrowser.browseContentDirectory(owner, names, depth, (RemoteService)obj);
    }
}

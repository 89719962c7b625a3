/*
 * Keeps only Cling services whose type is ContentDirectory, delegating the check to
 * UpnpJsInterface.isContentDirectory. openServer uses the single shared instance to filter each
 * device's services.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Predicate;
import org.fourthline.cling.model.meta.Service;

final class ContentDirectoryFilter implements Predicate {
    private static final ContentDirectoryFilter INSTANCE = new ContentDirectoryFilter();

    private ContentDirectoryFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return UpnpJsInterface.isContentDirectory((Service) obj);
    }
}

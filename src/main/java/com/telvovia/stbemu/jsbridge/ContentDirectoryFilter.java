package com.telvovia.stbemu.jsbridge;

import org.fourthline.cling.model.meta.Service;

final class ContentDirectoryFilter implements b.b.d.h {
    private static final ContentDirectoryFilter INSTANCE = new ContentDirectoryFilter();

    private ContentDirectoryFilter() {
    }

    public static b.b.d.h getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(Object obj) throws Exception {
        return UpnpJsInterface.isContentDirectory((Service) obj);
    }
}

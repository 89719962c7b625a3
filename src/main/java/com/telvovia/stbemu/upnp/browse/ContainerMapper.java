/*
 * Mapping function that turns a Cling Container into a directory node through
 * UpnpBrowser.directoryNodeOf; it is stateless, so one shared instance is reused.
 */
package com.telvovia.stbemu.upnp.browse;

import org.fourthline.cling.support.model.container.Container;

final class ContainerMapper implements com.b.a.a.c_2 {
    private static final ContainerMapper INSTANCE = new ContainerMapper();

    private ContainerMapper() {}

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object obj) {
        return UpnpBrowser.directoryNodeOf((Container)obj);
    }
}

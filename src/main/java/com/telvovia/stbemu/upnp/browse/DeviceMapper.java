/*
 * Stateless singleton that turns a RemoteDevice into a DirectoryNode whose id and uri are the
 * device's UDN identifier string and whose name is its friendly name; UpnpBrowser uses it when
 * listing servers.
 */
package com.telvovia.stbemu.upnp.browse;

import com.b.a.a.c_2;
import com.telvovia.stbemu.upnp.model.DirectoryNode;

import org.fourthline.cling.model.meta.RemoteDevice;

final class DeviceMapper implements c_2 {

    private static final DeviceMapper INSTANCE = new DeviceMapper();

    private DeviceMapper() {}

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        RemoteDevice device = (RemoteDevice) o;

        return (Object) new DirectoryNode(device.getIdentity().getUdn().getIdentifierString(),
                                          device.getDetails().getFriendlyName());
    }
}

package org.fourthline.cling.registry;

import java.util.Collection;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Stand-in for cling's {@code org.fourthline.cling.registry.Registry} (cling is not served): the
 * devices found on the network.
 */
public interface Registry {

    Collection<Device> getDevices();

    Collection<RemoteDevice> getRemoteDevices();

    void addDevice(RemoteDevice device);
}

package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Stand-in for cling's {@code org.fourthline.cling.registry.RegistryImpl} (cling is not served):
 * the devices found, one per UDN; a device found again replaces the earlier entry.
 */
public class RegistryImpl implements Registry {

    private final Map<String, RemoteDevice> remoteDevices = new LinkedHashMap<>();

    @Override
    public synchronized Collection<Device> getDevices() {
        return new ArrayList<Device>(remoteDevices.values());
    }

    @Override
    public synchronized Collection<RemoteDevice> getRemoteDevices() {
        return new ArrayList<>(remoteDevices.values());
    }

    @Override
    public synchronized void addDevice(RemoteDevice device) {
        remoteDevices.put(device.getIdentity().getUdn().getIdentifierString(), device);
    }
}

package org.fourthline.cling.model.meta;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.meta.RemoteDevice} (cling is not served):
 * a device on the network, as the control point sees it after discovery.
 */
public class RemoteDevice extends Device {

    private final RemoteService[] services;

    public RemoteDevice(DeviceIdentity identity, DeviceDetails details, RemoteService... services) {
        super(identity, details);
        this.services = services == null ? new RemoteService[0] : services;
    }

    @Override
    public RemoteService[] getServices() {
        return services;
    }
}

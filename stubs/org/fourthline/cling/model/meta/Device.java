package org.fourthline.cling.model.meta;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.meta.Device} (cling is not served; the
 * real one is generic over its identity and service types): a device found on the network, its
 * identity, details and services.
 */
public abstract class Device {

    private final DeviceIdentity identity;
    private final DeviceDetails details;

    protected Device(DeviceIdentity identity, DeviceDetails details) {
        this.identity = identity;
        this.details = details;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public abstract Service[] getServices();

    /**
     * The services of this device (cling also adds those of embedded devices; a stand-in device
     * has none).
     */
    public Service[] findServices() {
        return getServices();
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") Identity: " + identity.getUdn() + ", Name: "
                + details.getFriendlyName();
    }
}

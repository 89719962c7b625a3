package org.fourthline.cling.model.meta;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.meta.DeviceDetails} (cling is not
 * served).
 */
public class DeviceDetails {

    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}

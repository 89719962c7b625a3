package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.meta.RemoteService} (cling is not served):
 * a service of a device on the network.
 */
public class RemoteService extends Service {

    public RemoteService(ServiceType serviceType) {
        super(serviceType);
    }
}

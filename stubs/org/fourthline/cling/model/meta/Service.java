package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.types.ServiceType;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.meta.Service} (cling is not served): a
 * service of a device, known by its type. {@link #invoke} is where the stand-in answers an action
 * (cling sends it over the network instead); a service that has no such action refuses it.
 */
public abstract class Service {

    private final ServiceType serviceType;

    protected Service(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    /**
     * Runs the action and sets its output values, or throws when the action fails.
     */
    public void invoke(ActionInvocation invocation) throws Exception {
        throw new UnsupportedOperationException("No action " + invocation.getActionName() + " on " + this);
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + serviceType;
    }
}

package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

/**
 * Stand-in for cling's {@code org.fourthline.cling.controlpoint.ActionCallback} (cling is not
 * served): an action to run on a service, answered through success or failure. The control point
 * runs it; running hands the invocation to the service it names.
 */
public abstract class ActionCallback implements Runnable {

    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    @Override
    public void run() {
        try {
            actionInvocation.getService().invoke(actionInvocation);
        } catch (Exception e) {
            failure(actionInvocation, new UpnpResponse(500, "Internal Server Error"), e.toString());
            return;
        }
        success(actionInvocation);
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public String toString() {
        return "(ActionCallback) " + actionInvocation;
    }
}

package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Service;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.action.ActionInvocation} (cling is not
 * served): one call of a named action of a service, with its input values, and its output once the
 * service answered.
 */
public class ActionInvocation {

    private final Service service;
    private final String actionName;
    private final java.util.Map<String, Object> input = new java.util.LinkedHashMap<>();
    private final java.util.Map<String, Object> output = new java.util.LinkedHashMap<>();

    public ActionInvocation(Service service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public Service getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    public void setInput(String name, Object value) {
        input.put(name, value);
    }

    /**
     * Gives the raw value, unlike cling, whose getInput gives an ActionArgumentValue wrapping it.
     */
    public Object getInput(String name) {
        return input.get(name);
    }

    public void setOutput(String name, Object value) {
        output.put(name, value);
    }

    public Object getOutput(String name) {
        return output.get(name);
    }

    @Override
    public String toString() {
        return "(ActionInvocation) " + actionName + " " + input;
    }
}

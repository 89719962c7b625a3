package org.fourthline.cling.support.contentdirectory.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;

/**
 * Stand-in for cling's {@code org.fourthline.cling.support.contentdirectory.callback.Browse}
 * (cling is not served): the ContentDirectory Browse action on a service for one object id. Like
 * cling's, it reports LOADING when it runs, then hands the answer to received and reports OK, or,
 * for an empty answer, an empty DIDLContent and NO_CONTENT. (Cling gets the "Result" as DIDL XML
 * and parses it; here the service's "Result" already is the DIDLContent.)
 */
public abstract class Browse extends ActionCallback {

    public enum Status {
        NO_CONTENT("No Content"),
        LOADING("Loading..."),
        OK("OK");

        private final String defaultMessage;

        Status(String defaultMessage) {
            this.defaultMessage = defaultMessage;
        }

        public String getDefaultMessage() {
            return defaultMessage;
        }
    }

    public Browse(Service service, String objectID, BrowseFlag flag) {
        // Cling's constructor also sets Filter "*" and StartingIndex 0; this one sets only
        // ObjectID and BrowseFlag.
        super(new ActionInvocation(service, "Browse"));
        actionInvocation.setInput("ObjectID", objectID);
        actionInvocation.setInput("BrowseFlag", flag);
    }

    @Override
    public void run() {
        updateStatus(Status.LOADING);
        super.run();
    }

    @Override
    public void success(ActionInvocation invocation) {
        final Object result = invocation.getOutput("Result");
        final DIDLContent content = result instanceof DIDLContent ? (DIDLContent) result : null;
        if (content != null && content.getCount() > 0) {
            received(invocation, content);
            updateStatus(Status.OK);
        } else {
            received(invocation, new DIDLContent());
            updateStatus(Status.NO_CONTENT);
        }
    }

    public abstract void received(ActionInvocation actionInvocation, DIDLContent didl);

    public abstract void updateStatus(Status status);
}

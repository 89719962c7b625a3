package org.fourthline.cling.controlpoint;

import java.util.concurrent.Future;

import org.fourthline.cling.model.message.header.UpnpHeader;

/**
 * Stand-in for cling's {@code org.fourthline.cling.controlpoint.ControlPoint} (cling is not
 * served): searches for devices and runs action callbacks against their services.
 */
public interface ControlPoint {

    void search(UpnpHeader searchType);

    Future execute(ActionCallback callback);
}

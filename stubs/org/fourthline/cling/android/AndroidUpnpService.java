package org.fourthline.cling.android;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * Stand-in for cling's {@code org.fourthline.cling.android.AndroidUpnpService} (cling is not
 * served): the binder interface of the UPnP service, with the members the code calls (the
 * registry of devices found, the control point that runs actions on them).
 */
public interface AndroidUpnpService {

    Registry getRegistry();

    ControlPoint getControlPoint();
}

package org.fourthline.cling.android;

/**
 * Stand-in for cling's {@code org.fourthline.cling.android.AndroidUpnpService} (cling is not
 * served): the binder interface of the UPnP service, as the type upnp.api.ProfileInfo hands out.
 * It declares no members yet; the UPnP stand-in (registry, control point, Browse) adds the ones the
 * code calls.
 */
public interface AndroidUpnpService {
}

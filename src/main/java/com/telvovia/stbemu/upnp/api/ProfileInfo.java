/*
 * Gives access to a Cling AndroidUpnpService and to the ServiceConnection that supplies it.
 */
package com.telvovia.stbemu.upnp.api;

import android.content.ServiceConnection;

import org.fourthline.cling.android.AndroidUpnpService;

public interface ProfileInfo {

    AndroidUpnpService getService();

    ServiceConnection getServiceConnection();
}

/*
 * Holds the Cling UPnP service reference for as long as the Android service stays bound. The
 * ServiceConnection stores the binder when the service connects and at once starts a device
 * search, then clears the reference on disconnect. As a result getService returns null before the
 * first connection and after a disconnect.
 */
package com.telvovia.stbemu.upnp.browse;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telvovia.stbemu.upnp.api.ProfileInfo;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.message.header.STAllHeader;

import timber.log.Timber;

public final class UpnpConnection implements ProfileInfo {
    AndroidUpnpService upnpService = null;

    @Override
    public final AndroidUpnpService getService() {
        return upnpService;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(final ComponentName className, final IBinder service) {
            Timber.d("UPNP Service connected. Starting search...");
            upnpService = (AndroidUpnpService)service;
            // An STAllHeader search asks every UPnP device and service on the network to respond.
            upnpService.getControlPoint().search(new STAllHeader());
        }
        
        @Override
        public final void onServiceDisconnected(final ComponentName className) {
            Timber.d("UPNP Service disconnected.");
            upnpService = null;
        }
    };

    @Override
    public final ServiceConnection getServiceConnection() {
        return connection;
    }
}

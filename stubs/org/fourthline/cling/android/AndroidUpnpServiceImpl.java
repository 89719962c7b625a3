package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.util.Collections;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;

/**
 * Stand-in for cling's {@code org.fourthline.cling.android.AndroidUpnpServiceImpl} (cling is not
 * served): the bound service that holds the UPnP registry and control point, handed to clients as
 * an {@link AndroidUpnpService} binder. No network: the one media server "on the network" is
 * {@link FolderMediaServer} over the folder named by the system property
 * {@value #FOLDER_PROPERTY}, or else the Movies folder of the shared storage; a search finds it.
 */
public class AndroidUpnpServiceImpl extends Service {

    public static final String FOLDER_PROPERTY = "stbemu.upnp.folder";

    protected final Binder binder = new Binder();
    private Registry registry;
    private ControlPointImpl controlPoint;

    @Override
    public void onCreate() {
        super.onCreate();
        final String property = System.getProperty(FOLDER_PROPERTY);
        final File folder = property != null && !property.isEmpty() ? new File(property)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        registry = new RegistryImpl();
        controlPoint = new ControlPointImpl(registry, Collections.<RemoteDevice>singletonList(new FolderMediaServer(folder)));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (controlPoint != null) {
            controlPoint.shutdown();
        }
        super.onDestroy();
    }

    protected class Binder extends android.os.Binder implements AndroidUpnpService {

        @Override
        public Registry getRegistry() {
            return registry;
        }

        @Override
        public ControlPoint getControlPoint() {
            return controlPoint;
        }
    }
}

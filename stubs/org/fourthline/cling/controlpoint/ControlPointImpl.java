package org.fourthline.cling.controlpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

/**
 * Stand-in for cling's {@code org.fourthline.cling.controlpoint.ControlPointImpl} (cling is not
 * served). There is no SSDP here: a search "finds" the devices this machine offers (the ones given
 * to the constructor) and puts them into the registry. Callbacks run on a thread of their own, as
 * cling runs them, and answer through success or failure.
 */
public class ControlPointImpl implements ControlPoint {

    private final Registry registry;
    private final List<RemoteDevice> reachable;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        final Thread thread = new Thread(runnable, "cling-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    public ControlPointImpl(Registry registry, List<RemoteDevice> reachable) {
        this.registry = registry;
        this.reachable = new ArrayList<>(reachable);
    }

    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void search(UpnpHeader searchType) {
        // The search target is ignored and every reachable device is added, unlike cling, which
        // matches devices against it.
        for (RemoteDevice device : reachable) {
            registry.addDevice(device);
        }
    }

    @Override
    public Future execute(ActionCallback callback) {
        return executor.submit(callback);
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}

package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.device.api.storage.MountPoint;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps a MountPoint through StbJsInterface with a shared counter, so results depend on call order.
 */
final class DiskInfoFunction implements c_2 {

    private final StbJsInterface owner;
    /**
     * Shared across calls, so every mapped item sees the running count.
     */
    private final AtomicInteger counter;

    /**
     * Callers that share one AtomicInteger across instances get a single running count.
     */
    DiskInfoFunction(StbJsInterface owner, AtomicInteger counter) {
        this.owner = owner;
        this.counter = counter;
    }

    @Override
    public final Object a(Object obj) {
        // owner is stored but never read here; only the counter and the mount point reach
        // toDiskInfo.
        return StbJsInterface.toDiskInfo(this.counter, (MountPoint) obj);
    }
}

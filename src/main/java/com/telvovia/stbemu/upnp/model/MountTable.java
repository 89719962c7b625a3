package com.telvovia.stbemu.upnp.model;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Unix-like mount table implementation.
 */
public final class MountTable implements MountRegistry {

    /**
     * Keyed by the exact mount point string; there is no prefix lookup here.
     */
    private HashMap<String, PathResolver> mounts = new HashMap<>();

    /**
     * Splits the part of path after mountPoint on "/". Example: mount "/upnp" and path
     * "/upnp/tv/films" give "tv", "films" (the leading slash is dropped, so the first part names
     * the server; "/upnp" and "/upnp/" give one empty part, the root). The path must start with
     * the mount point or the result is meaningless, and a path shorter than it throws.
     */
    @Override
    public final String[] splitPath(String mountPoint, String path) {

        // Get remaining part of the path
        String[] remains = path.substring(mountPoint.length()).replaceFirst("^/+", "").split("/");

        // Check if first part of remaining path ends with "/"
        if(remains[0].endsWith("/")) {
            // split never leaves "/" inside a part, so this branch does not run.
            remains[0] = remains[0].substring(0, remains[0].length() - 1);
        }
        return remains;
    }

    @Override
    public final HashMap<String, PathResolver> getMounts() {
        return mounts;
    }

    @Override
    public final PathResolver getMount(String mountPoint) {
        return mounts.get(mountPoint);
    }

    @Override
    public final MountTable mount(String mountPoint, PathResolver resolver) {

        // The first mount wins; a later mount at the same point is logged and ignored.
        if(!mounts.containsKey(mountPoint)) {
            mounts.put(mountPoint, resolver);
        } else {
            Timber.w("Mount point %s already exists!", mountPoint);
        }

        // Returns this so calls can be chained.
        return this;
    }
}

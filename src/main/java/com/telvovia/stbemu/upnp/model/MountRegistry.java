package com.telvovia.stbemu.upnp.model;

import java.util.HashMap;

/**
 * A Unix-like mount table of {@link PathResolver} instances.
 */
public interface MountRegistry {

    /**
     * Splits the path below mountPoint into its "/"-separated parts.
     */
    String[] splitPath(String mountPoint, String path);

    HashMap<String, PathResolver> getMounts();

    PathResolver getMount(String mountPoint);

    /**
     * Adds resolver at mountPoint if it is free and returns the table.
     */
    MountTable mount(String mountPoint, PathResolver resolver);

}

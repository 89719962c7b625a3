/*
 * Holds a name and a commons-vfs FileProvider in public final fields, both set once by the
 * constructor.
 */
package com.telvovia.stbemu.bridge;

import org.apache.commons.vfs2.provider.FileProvider;

public final class MountPoint {

    public final String name;
    public final FileProvider provider;

    public MountPoint(String name, FileProvider provider) {
        this.name = name;
        this.provider = provider;
    }
}

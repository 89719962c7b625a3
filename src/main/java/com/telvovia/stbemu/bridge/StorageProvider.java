/*
 * Storage service injected into each script bridge; listEntries returns the device.api.storage
 * MountPoint, not this package's class of that name.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.device.api.storage.MountPoint;

import java.util.List;

import org.apache.commons.vfs2.FileSystem;

public interface StorageProvider {

    void close();

    List<MountPoint> listEntries();

    FileSystem getFileSystem2();
}

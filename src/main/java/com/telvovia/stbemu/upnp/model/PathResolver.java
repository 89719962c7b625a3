package com.telvovia.stbemu.upnp.model;

import io.reactivex.Observable;

/**
 * Mountable path resolver.
 */
public interface PathResolver {

    /**
     * Browses through the given path.
     *
     * @param path path expressed as a String array
     * @return an enumeration of {@link DirectoryNode} or {@link FileNode} instances.
     */
     Observable<? extends MediaNode> browse(String[] path);

    /**
     * Returns a file descriptor for the given path.
     *
     * @param path path to resolve
     * @return file descriptor
     */
    FileNode getFile(String path);
}

package com.telvovia.stbemu.upnp.model;

/**
 * This class represents a 'Directory' in a server-client UPnP
 * communication model.
 *
 * @see MediaNode
 *
 */
public final class DirectoryNode extends MediaNode {

    /**
     * Used for device entries, where the first argument is the UDN and becomes the id.
     */
    public DirectoryNode(String uri, String name) {
        super(uri, name);
    }

    public DirectoryNode(String id, String uri, String name) {
        super(id, uri, name);
    }
}

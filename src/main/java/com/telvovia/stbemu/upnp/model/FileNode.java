package com.telvovia.stbemu.upnp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A model file descriptor.
 *
 * Represents files that are extracted from UPnP Browse call.
 */
public final class FileNode extends MediaNode {

    public FileNode(String id, String uri, String name) {
        super(id, uri, name);
    }

    /**
     * One entry per UPnP resource of the item, filled by UpnpBrowser.
     */
    public List<MediaResource> resources = new ArrayList<>();
}

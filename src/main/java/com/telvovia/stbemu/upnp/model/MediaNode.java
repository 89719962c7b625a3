/*
 * Base of DirectoryNode and FileNode: a public id and name plus a package-visible uri and parent.
 * The two-argument constructor uses the uri as the id, and both constructors leave parent null.
 */
package com.telvovia.stbemu.upnp.model;

/**
 * A main model class that represents a folder or a file.
 */
public abstract class MediaNode {

    public String id;
    public String name;

    String uri;

    FileNode parent;

    public MediaNode(String uri, String name) {
        this.parent = null;
        this.uri = uri;
        this.name = name;
        this.id = uri;
    }

    public MediaNode(String id, String uri, String name) {
        this.id = id;
        this.parent = null;
        this.uri = uri;
        this.name = name;
    }

    @Override
    public String toString() {
        return "{id: " + id + ", name: " + name + ", uri: " + uri + "}";
    }
}

package org.fourthline.cling.support.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for cling's {@code org.fourthline.cling.support.model.DIDLObject} (cling is not
 * served): an entry of a content directory, with its id, its parent's id, its title and its
 * resources.
 */
public abstract class DIDLObject {

    protected String id;
    protected String parentID;
    protected String title;
    protected List<Res> resources = new ArrayList<>();

    protected DIDLObject(String id, String parentID, String title, Res... resources) {
        this.id = id;
        this.parentID = parentID;
        this.title = title;
        if (resources != null) {
            this.resources.addAll(Arrays.asList(resources));
        }
    }

    public String getId() {
        return id;
    }

    public String getParentID() {
        return parentID;
    }

    public String getTitle() {
        return title;
    }

    public List<Res> getResources() {
        return resources;
    }

    /**
     * The first resource, or null when there is none.
     */
    public Res getFirstResource() {
        return resources.isEmpty() ? null : resources.get(0);
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + id + " '" + title + "'";
    }
}

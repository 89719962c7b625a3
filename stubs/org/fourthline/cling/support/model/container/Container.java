package org.fourthline.cling.support.model.container;

import org.fourthline.cling.support.model.DIDLObject;

/**
 * Stand-in for cling's {@code org.fourthline.cling.support.model.container.Container} (cling is
 * not served): a folder of a content directory.
 */
public class Container extends DIDLObject {

    private final Integer childCount;

    public Container(String id, String parentID, String title, Integer childCount) {
        super(id, parentID, title);
        this.childCount = childCount;
    }

    public Integer getChildCount() {
        return childCount;
    }
}

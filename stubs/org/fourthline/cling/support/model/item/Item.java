package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

/**
 * Stand-in for cling's {@code org.fourthline.cling.support.model.item.Item} (cling is not
 * served): a playable entry of a content directory.
 */
public class Item extends DIDLObject {

    public Item(String id, String parentID, String title, Res... resources) {
        super(id, parentID, title, resources);
    }
}

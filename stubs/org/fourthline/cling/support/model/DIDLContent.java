package org.fourthline.cling.support.model;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

/**
 * Stand-in for cling's {@code org.fourthline.cling.support.model.DIDLContent} (cling is not
 * served): the folders and items a Browse answered.
 */
public class DIDLContent {

    private final List<Container> containers = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();

    public DIDLContent addContainer(Container container) {
        containers.add(container);
        return this;
    }

    public DIDLContent addItem(Item item) {
        items.add(item);
        return this;
    }

    public List<Container> getContainers() {
        return containers;
    }

    public List<Item> getItems() {
        return items;
    }

    public long getCount() {
        return containers.size() + items.size();
    }

    @Override
    public String toString() {
        return "(DIDLContent) containers: " + containers.size() + ", items: " + items.size();
    }
}

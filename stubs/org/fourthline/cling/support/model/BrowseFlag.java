package org.fourthline.cling.support.model;

/**
 * Stand-in for cling's {@code org.fourthline.cling.support.model.BrowseFlag} (cling is not
 * served): browse an object's own metadata or its children.
 */
public enum BrowseFlag {
    /**
     * Unlike cling's, these constants carry no protocol names (BrowseMetadata,
     * BrowseDirectChildren).
     */
    METADATA,
    DIRECT_CHILDREN
}

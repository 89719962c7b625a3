package org.fourthline.cling.model.message.header;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.message.header.UpnpHeader} (cling is not
 * served): a header of a UPnP message, here only the search target of a search.
 */
public abstract class UpnpHeader {

    public abstract String getString();

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") '" + getString() + "'";
    }
}

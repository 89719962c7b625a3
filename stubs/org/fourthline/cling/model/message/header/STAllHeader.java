package org.fourthline.cling.model.message.header;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.message.header.STAllHeader} (cling is not
 * served): the search target "ssdp:all", all devices and services.
 */
public class STAllHeader extends UpnpHeader {

    @Override
    public String getString() {
        return "ssdp:all";
    }
}

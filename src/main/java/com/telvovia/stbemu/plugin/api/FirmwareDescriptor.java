/*
 * Describes one firmware: an id, its user agent entries and the Firmware class.
 */
package com.telvovia.stbemu.plugin.api;

import java.util.List;

public interface FirmwareDescriptor {
    String getId();

    List<UserAgentEntry> getItems();

    Class<? extends Firmware> getFirmwareClass();
}

package com.telvovia.stbemu.portal.model;

import com.google.a.a.c_2;

/**
 * Each field maps to the JSON key named in its annotation.
 */
public final class PortalItem {
    @c_2(a = "name")
    public String itemName;

    @c_2(a = "id")
    public Long itemId;

    @c_2(a = "description")
    public String itemDescription;

    @c_2(a = "url")
    public String itemUrl;
}

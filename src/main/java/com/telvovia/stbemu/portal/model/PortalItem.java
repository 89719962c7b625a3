/*
 * Gson model for one portal entry, mapping the JSON keys name, id, description and url onto public
 * fields.
 */
package com.telvovia.stbemu.portal.model;

import com.google.gson.annotations.SerializedName;

public final class PortalItem {
    @SerializedName("name")
    public String itemName;

    @SerializedName("id")
    public Long itemId;

    @SerializedName("description")
    public String itemDescription;

    @SerializedName("url")
    public String itemUrl;
}

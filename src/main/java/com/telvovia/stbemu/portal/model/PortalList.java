/*
 * Gson model whose JSON data array fills the items list, next to the fields ApiResponse maps.
 */
package com.telvovia.stbemu.portal.model;

import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.update.model.ApiResponse;

import java.util.List;

public final class PortalList extends ApiResponse {
    @SerializedName("data")
    public List<PortalItem> items;
}

/*
 * Gson response whose "data" array becomes a list of UpdateInfo.
 */
package com.telvovia.stbemu.update.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class UpdateResponse extends ApiResponse {

    /**
     * Starts as an empty list, so a response without "data" still gives a non-null list.
     */
    @SerializedName("data")
    public List<UpdateInfo> data = new ArrayList<>();
}

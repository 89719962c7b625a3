/*
 * Gson model for one VOD entry: id and name label it, and pic, or screenshotUri when pic is empty,
 * supplies its poster.
 */
package com.telvovia.stbemu.stalker.response.vod;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class VodItem {

    @com.google.gson.annotations.Expose
    @SerializedName("screenshot_uri")
    public String screenshotUri;

    @com.google.gson.annotations.Expose
    @SerializedName("name")
    public String name;

    @com.google.gson.annotations.Expose
    @SerializedName("id")
    public Integer id;

    @com.google.gson.annotations.Expose
    @SerializedName("pic")
    public String pic;

    @com.google.gson.annotations.Expose
    @SerializedName("series")
    private List<Object> series;

    {
        // Starts as an empty list, so a response without series leaves it empty rather than null.
        series = new ArrayList<>();
    }
}

package com.telvovia.stbemu.update.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One update entry from the server. The JSON key "ver" fills versionId. A missing size or ver stays
 * 0.
 */
public final class UpdateInfo {

    @SerializedName("platforms")
    public List<String> platforms;

    @SerializedName("flavor")
    public String flavor;

    @SerializedName("name")
    public String versionName;

    @SerializedName("size")
    public int updateSize;

    @SerializedName("hash")
    public String hash;

    @SerializedName("ver")
    public int versionId;

    @SerializedName("news")
    public List<Translation> news;
}

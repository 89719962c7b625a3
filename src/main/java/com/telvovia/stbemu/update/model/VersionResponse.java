/*
 * Gson response whose "data" object holds a single "url" string in Payload.
 */
package com.telvovia.stbemu.update.model;

import com.google.gson.annotations.SerializedName;

public final class VersionResponse extends ApiResponse {

    @SerializedName("data")
    public Payload data;

    public static final class Payload {
        @SerializedName("url")
        public String url;
    }
}

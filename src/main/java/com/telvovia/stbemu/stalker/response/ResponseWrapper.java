/*
 * Gson model that maps the top-level js object to a ListResponse of T.
 */
package com.telvovia.stbemu.stalker.response;

import com.google.gson.annotations.SerializedName;

public final class ResponseWrapper<T> {

    @com.google.gson.annotations.Expose
    @SerializedName("js")
    public ListResponse<T> payload;
}

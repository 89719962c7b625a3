/*
 * Generic Gson model for a list under the data key; the initialiser leaves an empty list when that
 * key is missing.
 */
package com.telvovia.stbemu.stalker.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ListResponse<T> {

    @com.google.gson.annotations.Expose
    @SerializedName("data")
    public List<T> data;

    {
        data = new ArrayList<>();
    }
}

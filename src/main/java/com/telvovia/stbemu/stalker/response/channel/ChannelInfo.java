/*
 * Gson model for one channel entry; StalkerResponseHandler reads its id, name and logo.
 */
package com.telvovia.stbemu.stalker.response.channel;

import com.google.gson.annotations.SerializedName;

public final class ChannelInfo {

    @SerializedName("name")
    public String name;

    @SerializedName("logo")
    public String logo;

    @SerializedName("id")
    public Integer id;

    @Override
    public final String toString() {
        // This produces text like ChannelInfo@12345 {id: 7, name: News}, and a null id prints as
        // null.
        return String.format("%s@%s {id: %d, name: %s}",
                getClass().getSimpleName(),
                hashCode(),
                id,
                name
        );
    }
}

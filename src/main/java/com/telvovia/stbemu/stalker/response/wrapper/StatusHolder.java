/*
 * Holds the status value; StalkerResponseHandler treats 2 as a login request.
 */
package com.telvovia.stbemu.stalker.response.wrapper;

public final class StatusHolder {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    public Integer status;
}

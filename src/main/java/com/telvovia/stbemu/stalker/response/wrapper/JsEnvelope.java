/*
 * Gson model whose js object carries the status read from a get_profile answer.
 */
package com.telvovia.stbemu.stalker.response.wrapper;

public class JsEnvelope {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("js")
    public StatusHolder js;
}

package com.telvovia.stbemu.update.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of an app-API reply: an error reply carries "result" whose "value" is missing. A normal
 * reply has no "result", so result stays null.
 */
public class UpdateEntry {

    /**
     * This is null on a normal reply, so a non-null result is how an error reply is recognised.
     */
    @SerializedName("result")
    public Detail result;

    /**
     * The "result" object of a reply.
     */
    public static final class Detail {
        /**
         * This can stay null even when result is set, because error replies leave "value" out.
         */
        @SerializedName("value")
        public String value;
    }
}

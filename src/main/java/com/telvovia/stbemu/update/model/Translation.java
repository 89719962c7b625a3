/*
 * One localized text, filled by Gson from the JSON keys "lang" and "text".
 */
package com.telvovia.stbemu.update.model;

import com.google.gson.annotations.SerializedName;

public final class Translation {

    @SerializedName("lang")
    public String lang;

    @SerializedName("text")
    public String text;
}

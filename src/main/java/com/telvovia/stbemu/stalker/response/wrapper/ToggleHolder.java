/*
 * Gson model that reads the js value as a Boolean; toString lists its fields by reflection through
 * Apache Commons Lang.
 */
package com.telvovia.stbemu.stalker.response.wrapper;

public class ToggleHolder {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("js")
    public Boolean value;

    @Override
    public String toString() {
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this);
    }
}

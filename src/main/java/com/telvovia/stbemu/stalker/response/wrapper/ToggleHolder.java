package com.telvovia.stbemu.stalker.response.wrapper;

/**
 * Holds a boolean sent directly as the "js" value.
 */
public class ToggleHolder {

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "js")
    public Boolean value;

    @Override
    public String toString() {
        return org.apache.commons.e.a.b_2.a(this);
    }
}

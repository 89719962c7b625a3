package com.telvovia.stbemu.stalker.response.wrapper;

/**
 * Status is boxed, so it stays null when the field is missing.
 */
public final class StatusHolder {

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "status")
    public Integer status;
}

package com.telvovia.stbemu.stalker.response;

import com.google.a.a.c_2;

/**
 * The list sits under the "js" key of the portal's JSON.
 */
public final class ResponseWrapper<T> {

    @com.google.a.a.a_2
    @c_2(a = "js")
    public ListResponse<T> payload;
}

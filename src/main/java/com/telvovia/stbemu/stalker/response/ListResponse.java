package com.telvovia.stbemu.stalker.response;

import com.google.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Data starts as an empty list, so a response with no data field still gives an empty list.
 */
public final class ListResponse<T> {

    @com.google.a.a.a_2
    @c_2(a = "data")
    public List<T> data;

    {
        data = new ArrayList<>();
    }
}

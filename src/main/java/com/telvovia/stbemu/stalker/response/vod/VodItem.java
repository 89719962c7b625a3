package com.telvovia.stbemu.stalker.response.vod;

import com.google.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pic is preferred as the poster, and the screenshot URI is the fallback.
 */
public final class VodItem {

    @com.google.a.a.a_2
    @c_2(a = "screenshot_uri")
    public String screenshotUri;

    @com.google.a.a.a_2
    @c_2(a = "name")
    public String name;

    @com.google.a.a.a_2
    @c_2(a = "id")
    public Integer id;

    @com.google.a.a.a_2
    @c_2(a = "pic")
    public String pic;

    @com.google.a.a.a_2
    @c_2(a = "series")
    private List<Object> series;

    {
        // Series starts empty, so it is never null unless the JSON sets it to null.
        series = new ArrayList<>();
    }
}

package com.telvovia.stbemu.portal.model;

import com.google.a.a.c_2;
import com.telvovia.stbemu.player.ui.model.BaseResponse;

import java.util.List;

/**
 * The item list is read from the "data" key and is null when that key is absent.
 */
public final class PortalList extends BaseResponse {
    @c_2(a = "data")
    public List<PortalItem> items;
}

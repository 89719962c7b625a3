/*
 * Stateless singleton whose a method returns the data list of an UpdateResponse;
 * UpdateListSynchronizer applies it first when pulling offered updates from a response.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.c_2;
import com.telvovia.stbemu.update.model.UpdateResponse;

final class ListFieldMapper implements c_2 {
    private static final ListFieldMapper INSTANCE = new ListFieldMapper();

    @Override
    public final Object a(Object response) {
        return ((UpdateResponse)response).data;
    }

    private ListFieldMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}

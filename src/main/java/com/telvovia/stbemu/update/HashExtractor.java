/*
 * Stateless singleton whose a method casts an UpdateInfo and returns its hash;
 * UpdateListSynchronizer uses it to collect the offered hashes.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.c_2;
import com.telvovia.stbemu.update.model.UpdateInfo;

final class HashExtractor implements c_2 {
    private static final HashExtractor INSTANCE = new HashExtractor();

    @Override
    public final Object a(Object info) {
        return ((UpdateInfo)info).hash;
    }

    private HashExtractor() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}

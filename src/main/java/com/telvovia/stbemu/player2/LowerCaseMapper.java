/*
 * Shared c_2 that lowercases a String in the default locale; resolveSourceType applies it before
 * SourceTypeMapper, so URL case does not matter.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;

final class LowerCaseMapper implements c_2 {

    private static final LowerCaseMapper INSTANCE = new LowerCaseMapper();

    private LowerCaseMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((String) obj).toLowerCase();
    }
}

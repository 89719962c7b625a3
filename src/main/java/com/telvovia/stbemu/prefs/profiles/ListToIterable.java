/*
 * Mapping function that casts its argument to Iterable and hands it to the static a method that
 * loadProfiles also uses to start its filter chain.
 */
package com.telvovia.stbemu.prefs.profiles;

final class ListToIterable implements com.b.a.a.c_2 {
    private static final ListToIterable INSTANCE = new ListToIterable();

    private ListToIterable() {}

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object obj) {
        return com.b.a.e_2.a((Iterable)obj);
    }
}
